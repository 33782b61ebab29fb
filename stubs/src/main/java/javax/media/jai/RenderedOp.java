/*
 * スタンドイン: JAI (Java Advanced Imaging, javax.media.jai) の RenderedOp。
 * "stream" 演算の結果は最初に描画を求められたときに javax.imageio でデコードします。
 * JAI と同じく、読めないデータはこのとき (getRendering, getAsBufferedImage, 画素の参照) に
 * RuntimeException になります。
 */
package javax.media.jai;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.Vector;

import javax.imageio.ImageIO;

import com.sun.media.jai.codec.SeekableStream;

public class RenderedOp implements RenderedImage {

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
            BufferedImage image;
            try {
                image = ImageIO.read(source);
            } catch (IOException e) {
                throw JAI.failed("stream", e, this);
            }
            if (image == null) {
                throw JAI.failed("stream", new IOException("No decoder can read the stream"), this);
            }
            rendering = image;
            source = null;
        }
        return rendering;
    }

    public BufferedImage getAsBufferedImage() {
        RenderedImage image = getRendering();
        return image instanceof RenderedOp
                ? ((RenderedOp) image).getAsBufferedImage() : (BufferedImage) image;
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
