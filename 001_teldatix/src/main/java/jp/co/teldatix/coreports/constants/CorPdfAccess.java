/*
 * Permission flags on FlagBase, each constant a distinct single bit, so permissions combine with
 * bitwise OR; for example ALLOW_PRINTING | ALLOW_COPYING gives 0x05.
 */
package jp.co.teldatix.coreports.constants;

public class CorPdfAccess extends FlagBase {

    public static final int ALLOW_NONE = 0x00000000;
    public static final int ALLOW_PRINTING = 0x00000001;
    public static final int ALLOW_MODIFYING_CONTENTS = 0x00000002;
    public static final int ALLOW_COPYING = 0x00000004;
    public static final int ALLOW_MODIFY_ANNOTATIONS = 0x00000008;
    public static final int ALLOW_FILLING_IN = 0x00000010;
    public static final int ALLOW_SCREEN_READERS = 0x00000020;
    public static final int ALLOW_ASSEMBLY = 0x00000040;
    public static final int ALLOW_DEGRADED_PRINTING = 0x00000080;
    /**
     * Union of all eight bits above: 0x01+0x02+0x04+0x08+0x10+0x20+0x40+0x80 = 0xFF.
     */
    public static final int ALLOW_ALL = 0x000000FF;

    public CorPdfAccess(int value) {
        super(value);
    }
    /**
     * The no-argument form grants no permissions, equal to ALLOW_NONE.
     */
    public CorPdfAccess() {
        super(0);
    }
    public CorPdfAccess(String value) {
        super(value);
    }

}
