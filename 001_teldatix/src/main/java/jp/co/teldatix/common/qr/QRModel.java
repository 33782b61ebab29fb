package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.EnumBase;

/**
 * QRCodeの種類です。
 */
public class QRModel extends EnumBase {

    /**
     * QRCode MODEL1を表します。
     */
    public static final QRModel MODEL1 = new QRModel(0);

    /**
     * QRCode MODEL2を表します。
     */
    public static final QRModel MODEL2 = new QRModel(1);

    /**
     * コンストラクタ
     * @param value 値
     */
    public QRModel(final int value) {
        super(value);
    }
    /**
     * コンストラクタ
     * @param value 値
     */
    public QRModel(final String value) {
        super(value);
    }
    /**
     * 値が範囲内かどうかを判定します。
     * @param value 値
     * @return 範囲内の場合true
     */
    @Override
    public boolean rangeCheck(final int value) {
        // Only 0 (MODEL1) and 1 (MODEL2) are valid, the two cases QROut.checkQRStruct switches on.
        if (value >= 0 && value <= 1) {
            return true;
        }
        return false;
    }
}
