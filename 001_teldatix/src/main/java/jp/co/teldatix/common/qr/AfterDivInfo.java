/*
 * Splits a model 2 symbol's codewords into error-correction blocks, using the counts from
 * QRVersionInfo. It works out the error-correction codewords per block, the data codewords in a
 * short block, how many blocks are short (data1st) and how many carry one extra data codeword
 * (data2nd). CellHelper.interLeave reads these values through the getters.
 */
package jp.co.teldatix.common.qr;

/**
 * モデル２の分割後情報クラス
 */
class AfterDivInfo {

    /** データコード長初期値 */
    int dataLength = -1;

    /** 誤り訂正コード長初期値 */
    int rsLength = -1;

    /** データ(第1ブロック)初期値 */
    int data1st = -1;

    /** データ(第2ブロック)初期値 */
    int data2nd = -1;

    /**
     * コンストラクタ
     * @param param QR設定
     */
    AfterDivInfo(QRParam param) {

        // モデル２以外は初期値のまま
        if (!param.model.equals(QRModel.MODEL2)) {
            return;
        }
        // QR設定よりバージョンに合ったバージョン情報取得
        QRVersionInfo verInfo = new QRVersionInfo(param);
        int divCount = verInfo.getDivideInfo();
        int totalRS = verInfo.getTotalCWInfo();
        totalRS -= verInfo.getDataCapaInfo();

        // 誤り訂正コード計算
        totalRS = totalRS / divCount;
        // Integer division throughout: 100 total and 62 data codewords over 4 blocks give rsLength
        // 38/4 = 9, dataLength 15, data2nd 62 - 60 = 2 and data1st 2.
        rsLength = totalRS;

        // データコード計算
        dataLength = verInfo.getDataCapaInfo() / divCount;

        // 第2ブロック計算
        data2nd = verInfo.getDataCapaInfo() - dataLength * divCount;

        // 第1ブロック計算
        data1st = divCount - data2nd;
    }

    /**
     * データ長を返す。
     * @return データ長
     */
    int getDataLength() {
        return dataLength;
    }

    /**
     * 誤り訂正コード長を返す。
     * @return 誤り訂正コード長
     */
    int getRSLength() {
        return rsLength;
    }

    /**
     * データ(第1ブロック)を返す。
     * @return データ(第1ブロック)
     */
    int getData1st() {
        return data1st;
    }

    /**
     * データ(第2ブロック)を返す。
     * @return データ(第2ブロック)
     */
    int getData2nd() {
        return data2nd;
    }
}
