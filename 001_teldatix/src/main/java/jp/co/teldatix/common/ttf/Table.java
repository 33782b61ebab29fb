package jp.co.teldatix.common.ttf;

/**
 * テーブル定義
 *
 */
public final class Table {

    public static final String TAG_HEAD = "head";
    public static final String TAG_HHEA = "hhea";
    public static final String TAG_LOCA = "loca";
    public static final String TAG_MAXP = "maxp";
    public static final String TAG_CVT_ = "cvt ";
    public static final String TAG_PREP = "prep";
    public static final String TAG_GLYF = "glyf";
    public static final String TAG_HMTX = "hmtx";
    public static final String TAG_FPGM = "fpgm";
    public static final String TAG_NAME = "name";
    public static final String TAG_GSUB = "GSUB";

    public long checkSum; // Checksum for this table
    public long offset; // Offset from beginning of sfnt
    public long length; // Length of this table in byte (actual length not padded
                        // length)

    @Override
    public String toString() {
        return String.format("checksm = 0x%08x, off = 0x%08x, len = %10d",
                this.checkSum, this.offset, this.length);
    }
}
