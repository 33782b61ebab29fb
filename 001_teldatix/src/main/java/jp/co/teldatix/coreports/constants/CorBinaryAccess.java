/*
 * Flag set built on FlagBase that defines a single permission bit, so ALLOW_ALL and ALLOW_PRINTING
 * share the value 1.
 */
package jp.co.teldatix.coreports.constants;

public class CorBinaryAccess extends FlagBase {

    public static final int ALLOW_NONE = 0x00000000;
    public static final int ALLOW_PRINTING = 0x00000001;
    public static final int ALLOW_ALL = 0x00000001;

    public CorBinaryAccess(int value) {
        super(value);
    }
    /**
     * The no-argument form starts with no bits set, equal to ALLOW_NONE.
     */
    public CorBinaryAccess() {
        super(0);
    }
    public CorBinaryAccess(String value) {
        super(value);
    }

}
