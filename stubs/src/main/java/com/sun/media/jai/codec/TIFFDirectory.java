/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の TIFFDirectory。
 * TIFF の IFD を javax.imageio の TIFF リーダで読みます。TIFF でないデータには IOException を投げます。
 */
package com.sun.media.jai.codec;

import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class TIFFDirectory {

    private final javax.imageio.plugins.tiff.TIFFDirectory directory;

    /**
     * @param stream TIFF のデータ (先頭から読みます)
     * @param directory IFD の番号 (0 から)
     */
    public TIFFDirectory(SeekableStream stream, int directory) throws IOException {
        stream.seek(0);
        ImageInputStream iis = ImageIO.createImageInputStream(stream);
        ImageReader reader = ImageIO.getImageReader(ImageCodec.tiffWriter());
        try {
            reader.setInput(iis);
            this.directory = javax.imageio.plugins.tiff.TIFFDirectory.createFromMetadata(
                    reader.getImageMetadata(directory));
        } finally {
            reader.dispose();
            iis.close();
        }
    }

    /** タグの最初の値。タグがなければ NullPointerException になります (JAI と同じ)。 */
    public long getFieldAsLong(int tag) {
        return directory.getTIFFField(tag).getAsLong(0);
    }
}
