/*
 * スタンドイン: JAI (Java Advanced Imaging, javax.media.jai) の RenderedOp。
 * "stream" 演算の結果は最初に描画を求められたときに javax.imageio でデコードします。
 * 2 値の TIFF は (JAI の TIFF デコーダが白黒 FAX 画像を返す形の) 白 (0)・黒 (1) のパレットで返します。
 * JAI と同じく、読めないデータはこのとき (getRendering, getAsBufferedImage, 画素の参照) に
 * RuntimeException になります。
 */
package javax.media.jai;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferByte;
import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import com.sun.media.jai.codec.SeekableStream;

/**
 * Holds either an undecoded stream or a finished image. The first getRendering call decodes the
 * stream under the object's lock and drops the stream, and every RenderedImage method then
 * delegates to the stored image. Unlike JAI's RenderedOp, it extends no PlanarImage and keeps no
 * operation graph.
 */
public class RenderedOp implements RenderedImage {

    /** 白 (0)・黒 (1) の 2 値パレット */
    private static final IndexColorModel WHITE_IS_ZERO = new IndexColorModel(1, 2,
            new byte[] {(byte) 255, 0}, new byte[] {(byte) 255, 0}, new byte[] {(byte) 255, 0});

    private SeekableStream source;

    private RenderedImage rendering;

    RenderedOp(SeekableStream source) {
        this.source = source;
    }

    RenderedOp(RenderedImage rendering) {
        this.rendering = rendering;
    }

    public synchronized RenderedImage getRendering() {
        if (rendering == null) {
            try {
                rendering = decode(source);
            } catch (IOException e) {
                throw JAI.failed("stream", e, this);
            }
            source = null;
        }
        return rendering;
    }

    private static BufferedImage decode(SeekableStream source) throws IOException {
        ImageInputStream iis = ImageIO.createImageInputStream(source);
        try {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);
            if (!readers.hasNext()) {
                throw new IOException("No decoder can read the stream");
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(iis, true, true);
                BufferedImage image = reader.read(0);
                ColorModel cm = image.getColorModel();
                if (Arrays.asList(reader.getOriginatingProvider().getFormatNames()).contains("tiff")
                        && cm instanceof IndexColorModel && cm.getPixelSize() == 1
                        && cm.getRGB(0) == 0xff000000 && cm.getRGB(1) == 0xffffffff
                        && image.getRaster().getDataBuffer() instanceof DataBufferByte) {
                    // 黒 (0)・白 (1) で返されたものは、ビットを反転して白 (0)・黒 (1) にする
                    byte[] data = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) ~data[i];
                    }
                    image = new BufferedImage(WHITE_IS_ZERO, image.getRaster(), false, null);
                }
                return image;
            } finally {
                reader.dispose();
            }
        } finally {
            iis.close();
        }
    }

    /**
     * Returns the rendering itself by a cast, not a fresh copy as JAI builds, so writing to it
     * changes the cached image, and an "encode" result whose source is not a BufferedImage cannot
     * be cast.
     */
    public BufferedImage getAsBufferedImage() {
        return (BufferedImage) getRendering();
    }

    // 以下 RenderedImage: 描画結果に委ねます

    public Vector<RenderedImage> getSources() {
        return getRendering().getSources();
    }

    public Object getProperty(String name) {
        return getRendering().getProperty(name);
    }

    public String[] getPropertyNames() {
        return getRendering().getPropertyNames();
    }

    public ColorModel getColorModel() {
        return getRendering().getColorModel();
    }

    public SampleModel getSampleModel() {
        return getRendering().getSampleModel();
    }

    public int getWidth() {
        return getRendering().getWidth();
    }

    public int getHeight() {
        return getRendering().getHeight();
    }

    public int getMinX() {
        return getRendering().getMinX();
    }

    public int getMinY() {
        return getRendering().getMinY();
    }

    public int getNumXTiles() {
        return getRendering().getNumXTiles();
    }

    public int getNumYTiles() {
        return getRendering().getNumYTiles();
    }

    public int getMinTileX() {
        return getRendering().getMinTileX();
    }

    public int getMinTileY() {
        return getRendering().getMinTileY();
    }

    public int getTileWidth() {
        return getRendering().getTileWidth();
    }

    public int getTileHeight() {
        return getRendering().getTileHeight();
    }

    public int getTileGridXOffset() {
        return getRendering().getTileGridXOffset();
    }

    public int getTileGridYOffset() {
        return getRendering().getTileGridYOffset();
    }

    public Raster getTile(int tileX, int tileY) {
        return getRendering().getTile(tileX, tileY);
    }

    public Raster getData() {
        return getRendering().getData();
    }

    public Raster getData(Rectangle rect) {
        return getRendering().getData(rect);
    }

    public WritableRaster copyData(WritableRaster raster) {
        return getRendering().copyData(raster);
    }
}
