/*
 * Holds one glyph's format, size and raw outline bytes, serializes them, and lazily parses the
 * bytes into polygon headers with curves. Parsing treats the data as a 20-byte metrics block
 * followed by polygons. Each polygon has a 16-byte header giving its total byte count and a start
 * point, followed by curve records with a 2-byte type, a 2-byte point count and 8-byte points, all
 * little-endian. Points become java.awt.Point values whose coordinates hold the 16-bit value in
 * the upper half and the 16-bit fraction in the lower half.
 */
package jp.co.teldatix.common.extchar;

import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;

/**
 * グリフデータ
 * 
 */
public class Glyph {

    public static final int FORMAT_METRICS = 0;
    public static final int FORMAT_BITMAP  = 1;
    public static final int FORMAT_NATIVE  = 2;
    public static final int FORMAT_BEZIER  = 3;
    // デフォルトのフォーマット
    public static final int DEFAULT_FORMAT = FORMAT_BEZIER;
    
    // GLYPHMETRICS_SIZE
    private static final int GLYPHMETRICS_SIZE          = 20;
    // POINTFX_SIZE
    private static final int POINTFX_SIZE               = 8;
    // TTPOLYCURVE_SIZE
    private static final int TTPOLYCURVE_SIZE           = 12;
    // TTPOLYGONHEADER_SIZE
    private static final int TTPOLYGONHEADER_SIZE       = 16;

    private int format;
    private short width;
    private short height;
    private byte[] data;
    // data を解析したポリゴンヘッダ
    private TTPolygonHeader[] polygonHeaders = null;

    /**
     * コンストラクタ
     * 
     * @param format グリフのフォーマット
     * @param width 横幅
     * @param height 高さ
     * @param data グリフデータ本体
     */
    public Glyph(int format, short width, short height, byte[] data) {
        this.format = format;
        this.width  = width;
        this.height = height;
        this.data   = data;
    }

    /**
     * バイナリ出力
     * @param out ExtBufferedDataOutputStream
     * @throws IOException
     */
    public void doOutputBin(ExtBufferedDataOutputStream out)
        throws IOException {
        // Fields are written as format, data length (0 for null data), width and height as
        // little-endian ints, then the data bytes; this order differs from the glyph record that
        // ExtCharFile reads.
        out.writeIntLE(format);
        out.writeIntLE(data == null ? 0 : data.length);
        out.writeIntLE(width);
        out.writeIntLE(height);
        if (data != null) {
            out.write(data);
        }
    }

    /**
     * @return Returns the data.
     */
    public byte[] getData() {
        return data;
    }
    /**
     * @return Returns the format.
     */
    public int getFormat() {
        return format;
    }
    /**
     * @return Returns the height.
     */
    public short getHeight() {
        return height;
    }
    /**
     * @return Returns the width.
     */
    public short getWidth() {
        return width;
    }
    /**
     * ポリゴンヘッダを返却する<br>
     * 
     * @return TTPolygonHeader[] ポリゴンヘッダの格納された配列
     */
    public TTPolygonHeader[] getPolygonHeaders() {
        // Without data the result stays null instead of an empty array.
        if (polygonHeaders == null && data != null) {
            parse();
        }
        return polygonHeaders;
    }
    
    public void parse() {
        int index = 0;
        // Requires non-null data; getPolygonHeaders checks this, but direct callers must ensure it
        // themselves.
        int glyphSize = data.length;
        index += GLYPHMETRICS_SIZE;
        glyphSize -= GLYPHMETRICS_SIZE;            
        ArrayList headers = new ArrayList();
        // glyphSize counts the bytes left after the metrics block; both loops end once their
        // remaining count reaches zero or below.
        while (glyphSize > 0) {                
            TTPolygonHeader header = getTTPolygonHeader(index);
            headers.add(header);
            int size = header.cb;
            index += TTPOLYGONHEADER_SIZE;
            glyphSize -= TTPOLYGONHEADER_SIZE;
            size -= TTPOLYGONHEADER_SIZE;
            // A non-positive cb would never consume curve bytes, so the loop stops here; the
            // header is still kept, with its curves left null.
            if (header.cb <= 0) {
                break;
            }
            ArrayList curves = new ArrayList();
            while (size > 0) {
                TTPolyCurve curve = getTTPolyCurve(index);
                curves.add(curve);
                // A curve's first point sits inside the 12-byte curve header, so only the
                // remaining points add 8 bytes each; with 3 points the record is 12 + 8 * 2 = 28
                // bytes.
                int curveSize = TTPOLYCURVE_SIZE
                    + POINTFX_SIZE * (curve.pointFxs.length - 1);
                index += curveSize;
                glyphSize -= curveSize;
                size -= curveSize;
            }
            header.curves = new TTPolyCurve[curves.size()];
            curves.toArray(header.curves);
        }
        polygonHeaders = new TTPolygonHeader[headers.size()];
        headers.toArray(polygonHeaders);
    }
    
    private TTPolygonHeader getTTPolygonHeader(int index) {
        TTPolygonHeader header = new TTPolygonHeader();
        header.cb =
            maskFF(data[index    ])    + ( maskFF(data[index + 1]) << 8 )
            + ( maskFF(data[index + 2]) << 16 )
            + ( maskFF(data[index + 3]) << 24 );
        // TT_POLYGON_TYPE dwtype;
        int start = 8;
        // The start point begins at byte 8 of the header; the 4 bytes after cb hold the polygon
        // type, which is not read.
        int fractX = maskFF(data[start + index])
            + ( maskFF(data[start + index + 1]) << 8 );
        int valueX = maskFF(data[start + index + 2])
            + ( maskFF(data[start + index + 3]) << 8 );
        int fractY = maskFF(data[start + index + 4])
            + ( maskFF(data[start + index + 5]) << 8 );
        int valueY = maskFF(data[start + index + 6])
            + ( maskFF(data[start + index + 7]) << 8 );
        // In this packing, a value of 2 with fraction 0x8000 gives (2 << 16) + 32768 = 163840.
        header.fxStart =
            new Point(( valueX << 16 ) + fractX, ( valueY << 16) + fractY);
        return header;
    }
    
    private TTPolyCurve getTTPolyCurve(int index) {
        TTPolyCurve curve = new TTPolyCurve();
        curve.type =
            maskFF(data[index]) + ( maskFF(data[index + 1]) << 8 );
        int count =
            maskFF(data[index + 2]) + ( maskFF(data[index + 3]) << 8 );
        int fractX = maskFF(data[index + 4])
            + ( maskFF(data[index + 5]) << 8 );
        int valueX = maskFF(data[index + 6])
            + ( maskFF(data[index + 7]) << 8 );
        int fractY = maskFF(data[index + 8])
            + ( maskFF(data[index + 9]) << 8 );
        int valueY = maskFF(data[index + 10])
            + ( maskFF(data[index + 11]) << 8 );
        curve.pointFxs = new Point[count];
        // The first point is stored inside the curve header at offsets 4 to 11, not in the
        // trailing point list.
        curve.pointFxs[0] = new Point(( valueX << 16 ) + fractX,
            ( valueY << 16 ) + fractY);
        for (int i = 0; i < curve.pointFxs.length; i++) {
            // For i = 1 the point starts right after the 12-byte curve header, and each later
            // point is 8 bytes further on.
            int pointer = TTPOLYCURVE_SIZE + POINTFX_SIZE * (i - 1);
            if (i == 0) {
                continue;
            }
            curve.pointFxs[i] = getPointFx(index + pointer);
        }
        return curve;
    }
    
    private Point getPointFx(int index) {
        Point point = new Point();
        int fractX = maskFF(data[index])
            + ( maskFF(data[index + 1]) << 8 );
        int valueX = maskFF(data[index + 2])
            + ( maskFF(data[index + 3]) << 8 );
        int fractY = maskFF(data[index + 4])
            + ( maskFF(data[index + 5]) << 8 );
        int valueY = maskFF(data[index + 6])
            + ( maskFF(data[index + 7]) << 8 );
        point.x = ( valueX << 16 ) + fractX;
        point.y = ( valueY << 16 ) + fractY;
        return point;
    }
    
    private int maskFF(byte b) {
        // Converts a signed byte to its unsigned value from 0 to 255, so a 0xFF byte adds 255
        // rather than -1.
        return 0xFF & b;
    }

}
