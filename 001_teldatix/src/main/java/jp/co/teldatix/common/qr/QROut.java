/*
 * Validates a QR request held in a QRStruct and turns it into a resolved version, a size and a
 * masked module grid. Each checking entry point runs checkQRStruct first, wraps qr.data in an
 * AutoDataConv, copies model, level, division and mask settings into a fresh QRParam, and lets
 * QRVersion settle version and size. checkData writes those two results back into the struct,
 * while createMaskCell goes on through CodeWord, ReadSolomon and CellHelper and returns the
 * MaskCell. setDefaultStruct prepares both structs, but qr.data and qr.dataLength must still be
 * set afterward or checkQRStruct rejects them.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.Message;

/**
 * QRCode描画の基礎クラスです。<br>
 * QRCodeを描画する上で基本となる情報を取得します。
 */
public class QROut {

    /**
     * 引数にNULLが設定されています。
     */
    private static final String ARGUMENT_DATA_NULL =
    Message.getString("qr.QROut.0");

    /**
     * 分割番号、分割カウントが逆転しています。
     */
    private static final String ERR_DIVIDE_SEQ_DIVIDE_COUNT =
    Message.getString("qr.QROut.1");

    /**
     * 分割カウントは1 - 16までです。
     */
    private static final String DIVIDE_COUNT_DATA_1_16 =
    Message.getString("qr.QROut.2");

    /**
     * 分割番号は1 - 16までです。
     */
    private static final String DIVIDE_SEQ_DATA_1_16 =
    Message.getString("qr.QROut.3");

    /**
     * 符号化対象データ長が0です。
     */
    private static final String DATA_LENGTH_DATA_0 =
    Message.getString("qr.QROut.4");

    /**
     * MODEL2のバージョンは0 - 40までです。
     */
    private static final String VERSION_DATA_0_40_MODEL2 =
    Message.getString("qr.QROut.6");

    /**
     * MODEL1のバージョンは0 - 14までです。
     */
    private static final String VERSION_DATA_0_14_MODEL1 =
    Message.getString("qr.QROut.7");

    /**
     * バージョンが範囲外です。
     */
    private static final String VERSUON_DATA_ERR = Message.getString("qr.QROut.5");

    /**
     * 1または2（定数2）
     */
    private static final int QR_ASPECT_AUTO = 2;

    /**
     * 5（定数QR_Default_CellWidth）セルの幅のデフォルト値
     */
    private static final int QR_DEFAULT_CELLWIDTH = 5;

    /**
     * 5（定数QR_Default_CellHeight）セルの高さのデフォルト値
     */
    private static final int QR_DEFAULT_CELLHEIGHT = 5;

    /**
     * 0（定数QR_Default_CorrectWidth）2値画像の幅補正値
     */
    private static final int QR_DEFAULT_CORRECTWIDTH = 0;

    /**
     * 0（定数QR_Default_CorrectHeight）2値画像の高さ補正値
     */
    private static final int QR_DEFAULT_CORRECTHEIGHT = 0;

    /**
     * 1（定数QR_Default_Adjust）幅をセルに合わせて調整する（紙面：幅、画面：全体）に準じる
     */
    private static final int QR_ADJUST_DEFAULT = 1;

    /**
     * 1（定数QR_Direction_Right）右回り無し
     */
    private static final int QR_DIRECTION_RIGHT = 1;

    /**
     * バージョン最大値 40
     */
    private static final int VERSION_MAX = 40;

    /**
     * 分割数最大値 16
     */
    private static final int DIVIDE_MAX = 16;

    /**
     * 1
     */
    private static final int QR_ASPECT_FIXED = 1;

    //------------------------------------------------------
    // メインチェック
    //------------------------------------------------------
    /**
     * QRStruct のヌルチェックもしくはエンコード可能なデータか判断します。
     * 
     * @param qr QRStruct
     * @throws QRException エラーの場合発生します。
     */
    public void checkData(QRStruct qr) throws QRException {
        try {
            // A null struct is caught here because checkQRStruct dereferences qr without testing
            // it.
            if (qr == null) {
                throw new QRException(ARGUMENT_DATA_NULL);
            }
    
            // 引数チェック
            checkQRStruct(qr);
    
            // Only QRException is caught below, so AutoDataConv and QRVersion can throw no other
            // checked exception; unchecked ones pass through unwrapped.
            AutoDataConv dataconv = new AutoDataConv(qr.data, qr.dataLength);
    
            // QRComponentsのQRParamのセット
            QRParam param = new QRParam();
            param.model = qr.model;
            param.level = qr.correctLevel;
            param.divide = qr.divide;
            param.divCount = qr.divideCount;
            param.divSeq = qr.divideSeq;
            // maskNumber is copied as an int, already bounded to MASKAUTO through MASKNONE by
            // checkQRStruct.
            param.mask = qr.maskNumber;
    
            // QRVersionのメイン処理
            QRVersion ver = new QRVersion(dataconv, param, qr.version);
    
            // 対象部分で呼び出し元の引数バージョンをセット
            qr.version = ver.getVersion();
            // The caller's struct is updated in place, so later calls see the version QRVersion
            // settled on rather than the one first requested.
            qr.size = ver.getSize();
    
        }
        catch (QRException ex) {
            throw ex;
        }
    }
    
    //------------------------------------------------------
    // QRStructの初期化
    //------------------------------------------------------
    /**
     * QRStructとQRDrawStructをある程度初期化します。<br>
     * 
     * @param qr QRStruct
     * @param qrdraw QRDrawStruct
     */
    public void setDefaultStruct(QRStruct qr, QRDrawStruct qrdraw) {
        // Either argument may be null and is then skipped, so one struct can be reset without the
        // other.
        if (qr != null) {
            qr.model = QRModel.MODEL2;
            qr.correctLevel = ErrCorrectLevel.ERR_MID_HI_LEVEL;
            qr.maskNumber = QRMask.MASKAUTO.getValue();
            qr.reserved = 0;
            qr.divide = false;
            qr.divideSeq = 0;
            qr.divideCount = 0;
            qr.size = 0;
            // data is cleared and dataLength zeroed, so the struct fails checkQRStruct until the
            // caller supplies both; qr.version is left as it was.
            qr.dataLength = 0;
            qr.data = null;
            qr.parity = 0;
        }
    
        if (qrdraw != null) {
            qrdraw.hdc = null;
            qrdraw.printerDpiX = 600;
            qrdraw.printerDpiY = 600;
            qrdraw.outputDpiX = 600;
            qrdraw.outputDpiY = 600;
            qrdraw.scale = 100;
            qrdraw.startX = 0;
            qrdraw.startY = 0;
            qrdraw.width = 0;
            qrdraw.height = 0;
            qrdraw.calcWidth = 0;
            qrdraw.calcHeight = 0;
    
            // Drawing defaults: fixedCell 2, 5 x 5 cells, no blot correction, adjustType 1 and
            // direction 1; fillColor is not set here.
            qrdraw.fixedCell = QR_ASPECT_AUTO;
            qrdraw.cellWidth = QR_DEFAULT_CELLWIDTH;
            qrdraw.cellHeight = QR_DEFAULT_CELLHEIGHT;
            qrdraw.blotCorrectWidth = QR_DEFAULT_CORRECTWIDTH;
            qrdraw.blotCorrectHeight = QR_DEFAULT_CORRECTHEIGHT;
            qrdraw.adjustType = QR_ADJUST_DEFAULT;
            qrdraw.direction = QR_DIRECTION_RIGHT;
        }
    }
    
    /**
     * 構造体のチェックを行います。
     * 
     * @param qr QRStruct
     * @throws QRException エラーの場合発生します。
     */
    public void checkQRStruct(QRStruct qr) throws QRException {
        // 必須パラメータチェック
        if (qr.model == null) {
            // Each null check appends the field name to the shared null-argument message, so the
            // message names the missing field.
            throw new QRException(ARGUMENT_DATA_NULL + "Model");
        }
        if (qr.correctLevel == null) {
            throw new QRException(ARGUMENT_DATA_NULL + "CorrectLevel");
        }
        // Accepts -1 through 8; any other number is reported with the null-argument message plus
        // MaskNumber.
        if (qr.maskNumber < QRMask.MASKAUTO.getValue()
         || qr.maskNumber > QRMask.MASKNONE.getValue()) {
            throw new QRException(ARGUMENT_DATA_NULL + "MaskNumber");
        }
    
        // モデルチェック
        switch (qr.model.getValue()) {
            // Model value 0 allows versions 0 to 14 and value 1 allows 0 to 40; any other model
            // value matches no case and skips the version check.
            case 0:
                if (qr.version < 0 || qr.version > 14) {
                    throw new QRException(VERSION_DATA_0_14_MODEL1);
                }
                break;
            case 1:
                if (qr.version < 0 || qr.version > VERSION_MAX) {
                    throw new QRException(VERSION_DATA_0_40_MODEL2);
                }
                break;
        }
        if (qr.data == null) {
            throw new QRException(ARGUMENT_DATA_NULL + "Data");
        }
        // Zero or negative lengths are rejected; the length is not compared with data.length here.
        if (qr.dataLength <= 0) {
            throw new QRException(DATA_LENGTH_DATA_0);
        }
    
        // Division fields are checked only when divide is set: both must be 1 to 16 and the
        // sequence number may not exceed the count, so divideSeq 3 with divideCount 2 fails.
        if (qr.divide) {
            if (qr.divideSeq < 1 || qr.divideSeq > DIVIDE_MAX) {
                throw new QRException(DIVIDE_SEQ_DATA_1_16);
            }
            if (qr.divideCount < 1 || qr.divideCount > DIVIDE_MAX) {
                throw new QRException(DIVIDE_COUNT_DATA_1_16);
            }
            if (qr.divideCount < qr.divideSeq) {
                throw new QRException(ERR_DIVIDE_SEQ_DIVIDE_COUNT);
            }
        }
    }
    
    // #################################################################
    // ############### ＳＩＺＥ取得 ######################################
    // #################################################################
    /**
     * QRCodeの固定セルサイズを算出します。<br>
     * cellWidth、cellHeightに固定値が設定されますので、その値を用いてMakeQRImageを行ってください。<br>
     * 
     * @param qr QRStruct
     * @param qrdraw QRDrawStruct
     * @throws QRException エラーが発生した場合スローされます。
     */
    public void dummyCalcSize(QRStruct qr, QRDrawStruct qrdraw)
                            throws QRException {
        try {
            if (qr == null) {
                throw new QRException(ARGUMENT_DATA_NULL);
            }
    
            // 引数チェック
            checkQRStruct(qr);
    
            AutoDataConv dataconv = new AutoDataConv(qr.data, qr.dataLength);
    
            // QRComponentsのQRParamのセット
            QRParam param = new QRParam();
            param.model = qr.model;
            param.level = qr.correctLevel;
            param.divide = qr.divide;
            param.divCount = qr.divideCount;
            param.divSeq = qr.divideSeq;
            param.mask = qr.maskNumber;
    
            // QRVersionのメイン処理
            QRVersion ver = new QRVersion(dataconv, param, qr.version);
            // A negative version from QRVersion is reported as out of range.
            if (ver.getVersion() < 0) {
                throw new QRException(VERSUON_DATA_ERR);
            }
    
            // セルサイズを求める
            int sizeX = 0, sizeY = 0;
            qrdraw.fixedCell = QR_ASPECT_FIXED;
            qrdraw.cellWidth = sizeX;
            qrdraw.cellHeight = sizeY;
        }
        catch (QRException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new QRException(ex);
        }
    }
    
    // #################################################################
    // ############### マスクセル作成処理 ################################
    // #################################################################
    /**
     * QRCodeからマスクセルを作成します。
     * 
     * @param qr QRStruct
     * @return マスクセル
     * @throws QRException エラー発生時
     */
    public MaskCell createMaskCell(QRStruct qr) throws QRException {
        try {
            if (qr == null) {
                throw new QRException(ARGUMENT_DATA_NULL);
            }
    
            // 引数チェック
            checkQRStruct(qr);
    
            //---------------------------------------------
            // QRVersionからCellSizeにて、コード情報取得
            //---------------------------------------------
            AutoDataConv dataconv = new AutoDataConv(qr.data, qr.dataLength);
    
            // QRComponentsのQRParamのセット
            QRParam param = new QRParam();
            param.model = qr.model;
            param.level = qr.correctLevel;
            param.divide = qr.divide;
            param.divCount = qr.divideCount;
            param.divSeq = qr.divideSeq;
            param.mask = qr.maskNumber;
    
            // QRVersion設定
            QRVersion ver = new QRVersion(dataconv, param, qr.version);
            // The resolved version and size go into param, which the builders below read; parity
            // comes straight from the struct.
            param.version = ver.getVersion();
            param.size = ver.getSize();
            param.parity = qr.parity;
    
            //---------------------------------------------
            // CodeWord部 (符号語の生成)
            //---------------------------------------------
            Cell cell = new Cell(param.size); // 格子状のセル
            IntLevCell intLevCell = new IntLevCell(param.size); // 最終的に描画する画像
            CodeWord code = new CodeWord(dataconv, param);
            // The ReadSolomon instance is discarded, so it takes effect only through what its
            // constructor does to code or param.
            new ReadSolomon(code, param);
    
            //---------------------------------------------
            // マスク部
            //---------------------------------------------
            MaskCell mask = new MaskCell(cell.getRow(), param.mask);
    
            //---------------------------------------------
            // 機能パターン＆マスクパターン作成
            //---------------------------------------------
            CellHelper helper = new CellHelper(param, cell, intLevCell, mask, code);
            // setPattern runs before estimatePattern, and the returned mask is the same object
            // handed to the helper, so it carries whatever both calls left in it.
            helper.setPattern();
    
            // マスクパターンの評価
            helper.estimatePattern();
    
            return mask;
        }
        catch (QRException ex) {
            throw ex;
        }
        catch (Exception ex) {
            // The wrapped exception's toString reports the cause's text, as QRException does for
            // any cause it holds.
            throw new QRException(ex);
        }
    }
}
