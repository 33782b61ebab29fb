package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.Message;

/**
 * QRCodeのパリティを表すクラスです。
 */
public class Parity {

    /**
     * パリティにコード・データを設定していません。
     */
    private static final String PARITY_ADD_NO_DATA = Message.getString("Parity.0");

    /**
     * パリティ
     */
    byte parity;

    /**
     * パリティの初期化
     * 
     * @param data パリティを計算するコードデータ
     * @param length パリティを計算するコードデータの長さ
     * @throws QRException コードデータがない場合に発生します。
     */
    public Parity(byte[] data, int length) throws QRException {
        // Only an empty array is rejected; length is not checked here.
        if (data.length == 0) {
            throw new QRException(PARITY_ADD_NO_DATA);
        }

        makeParity(data, length);
    }

    /**
     * パリティを取得する
     * 
     * @return パリティ
     */
    public byte getParity() {
        return this.parity;
    }

    /**
     * パリティを作成
     * 
     * @param data パリティを計算するコードデータ
     * @param length パリティを計算するコードデータの長さ
     */
    void makeParity(byte[] data, int length) {
        // XOR of data[0] through data[length - 1]; when length is 0 or 1, the result is data[0].
        this.parity = data[0];
        for (int i = 1; i < length; i++) {
            this.parity ^= data[i];
        }
    }
}
