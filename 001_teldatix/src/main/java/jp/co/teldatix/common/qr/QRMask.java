/*
 * Fixed QR mask choices built on EnumBase: MASKAUTO is -1, MASK0 to MASK7 are 0 to 7 and MASKNONE
 * is 8, and rangeCheck accepts exactly that span. QROut uses MASKAUTO as the default and bounds
 * mask numbers by the MASKAUTO and MASKNONE values.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.EnumBase;

/**
 * QRCodeのマスク情報です。
 */
public class QRMask extends EnumBase {

    /**
     * 値
     */
    public static final QRMask MASKAUTO = new QRMask(-1);

    /**
     * 値
     */
    public static final QRMask MASK0 = new QRMask(0);

    /**
     * 値
     */
    public static final QRMask MASK1 = new QRMask(1);

    /**
     * 値
     */
    public static final QRMask MASK2 = new QRMask(2);

    /**
     * 値
     */
    public static final QRMask MASK3 = new QRMask(3);

    /**
     * 値
     */
    public static final QRMask MASK4 = new QRMask(4);

    /**
     * 値
     */
    public static final QRMask MASK5 = new QRMask(5);

    /**
     * 値
     */
    public static final QRMask MASK6 = new QRMask(6);

    /**
     * 値
     */
    public static final QRMask MASK7 = new QRMask(7);

    /**
     * 値
     */
    public static final QRMask MASKNONE = new QRMask(8);

    /**
     * コンストラクタ
     * @param value 値
     */
    public QRMask(final int value) {
        super(value);
    }
    /**
     * コンストラクタ
     * @param value 値
     */
    public QRMask(final String value) {
        super(value);
    }
    /**
     * 値が範囲内かどうかを判定します。
     * @param value 値
     * @return 範囲内の場合true
     */
    @Override
    public boolean rangeCheck(final int value) {
        // Both bounds are inclusive, so ten values pass, -1 through 8, one for each constant
        // above.
        if (value >= -1 
         && value <= 8) {
            return true;
        }
        return false;
    }
}
