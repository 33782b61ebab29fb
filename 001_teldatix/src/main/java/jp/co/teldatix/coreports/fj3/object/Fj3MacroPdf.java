/*
 * Describes a PDF417 barcode subtype with macro settings such as file ID, file name, sender and
 * address IDs, flags for size, time stamp, checksum and block count, and a data divide mode.
 * initProperties must run first: it creates the FormObject of defaults and hands it to the
 * superclass. Each getter reads the property store cd under its Integer ID, passing the matching
 * fo field as the second argument. Setters write only to cd, and propertyReflection copies the cd
 * values back into fo. Child barcodes are held as names in fo.childList and looked up on the live
 * form when requested.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;

/**
 * マクロ集約PDF417バーコードクラス
 *
 */
public class Fj3MacroPdf extends Fj3Pdf417 {

    // このオブジェクトの種類
    public static final int OBJECT_ID = 103;

    // このクラスのバージョン
    public static final int OBJECT_VERSION = 1;

    // 識別文字列
    public static final String OBJECT_TYPE = "MacroPdf";

    // 各プロパティのID
    public static final Integer FILEID_ID = new Integer(3038);
    /**
     * Each ID keys one property in cd, and one getter/setter pair uses it.
     */
    public static final Integer FILENAME_ID = new Integer(3039);
    public static final Integer FILESIZE_ID = new Integer(3040);
    public static final Integer TIMESTAMP_ID = new Integer(3041);
    public static final Integer SENDERID_ID = new Integer(3042);
    public static final Integer ADDRESSID_ID = new Integer(3043);
    public static final Integer CHECKSUM_ID = new Integer(3044);
    public static final Integer BLOCKCOUNT_ID = new Integer(3045);
    public static final Integer DATADIVIDE_ID = new Integer(3049);


    /**
     * プロパティを保持するクラス
     *
     */
    public static class FormObject extends Fj3Pdf417.FormObject {
        //
        // マクロ集約PDF417プロパティ
        //
        /** ファイルID */
        public String fileId = "";
        /** ファイル名 */
        public String fileName = "";
        /** ファイルサイズを表示するかどうか */
        public boolean fileSize = false;
        /** 時刻表示を行うかどうか */
        public boolean timeStamp = false;
        /** 送信者ID */
        public String senderId = "";
        /** 宛先ID */
        public String addressId = "";
        /** サムチェックを付加するかどうか */
        public boolean checksum = false;
        /** ブロック数表示を行うかどうか */
        public boolean blockCount = false;
        /** バーコードの細分化 (分割型)を選択保持する */
        public Pdf417DataDivide dataDivide = Pdf417DataDivide.DATA_AUTO;
        // 子オブジェクト
        public String[] childList = new String[0];

        /**
         * The private constructor means only the enclosing class creates this holder, which
         * initProperties does.
         */
        private FormObject() {}
    }


    /**
     * Stays null until initProperties runs, so any getter or getChildCount called before that
     * throws NullPointerException when it reads an fo field.
     */
    private FormObject fo;


    @Override
    public boolean isMacroPdf() {
    	// Always true for this class.
    	return true;
    }

    /**
     * オーバーライドしてください。
     * @return OBJECT_VERSION。
     */
    @Override
    public int getVersion() {
    	return OBJECT_VERSION;
    }

    /**
     * オーバーライドしてください。
     * @return OBJECT_TYPE。
     */
    @Override
    public String getObjectType() {
    	return OBJECT_TYPE;
    }

    /**
     * オーバーライドしてください。
     * @return OBJECT_ID。
     */
    @Override
    public int getObjectId() {
    	return OBJECT_ID;
    }

    /**
     * 必ずオーバーライドし、親クラスの initialize() を呼び出してください。
     */
    @Override
    public void initialize() {
    	super.initialize();
    }

    /**
     * オーバーライドしてください。
     * オブジェクトが保持するプロパティを初期化し、super.initProperties(fo)を呼び出してください。
     */
    @Override
    protected void initProperties() {
        // A fresh holder resets every macro property to its declared default: empty strings, false
        // flags and DATA_AUTO.
        fo = new FormObject();

        // The same instance goes to the superclass initializer, which takes a
        // Fj3Pdf417.FormObject, so one object holds both the inherited fields and the macro
        // fields.
        super.initProperties(fo);
    }

    /**
     * オーバーライドしてください。
     * 特定のオブジェクトを直接設定できるプロパティを反映してください。
     * 必要に応じてsuper.propertyReflection()を呼び出します。
     */
    @Override
    public void propertyReflection() {
        // The inherited properties are reflected first, then the macro properties below.
        super.propertyReflection();

        // The current fo value is the second argument, so after this line fo holds whatever cd
        // returns for the key.
        fo.fileId = cd.get(FILEID_ID, fo.fileId);
        fo.fileName = cd.get(FILENAME_ID, fo.fileName);
        fo.fileSize = cd.get(FILESIZE_ID, fo.fileSize);
        fo.timeStamp = cd.get(TIMESTAMP_ID, fo.timeStamp);
        fo.senderId = cd.get(SENDERID_ID, fo.senderId);
        fo.addressId = cd.get(ADDRESSID_ID, fo.addressId);
        fo.checksum = cd.get(CHECKSUM_ID, fo.checksum);
        fo.blockCount = cd.get(BLOCKCOUNT_ID, fo.blockCount);
        // The cast narrows the result to the enum type; getDataDivide repeats it.
        fo.dataDivide = (Pdf417DataDivide) cd.get(DATADIVIDE_ID, fo.dataDivide);
    }


	// ================================================================
	//	固有メソッド
	// ================================================================

    /**
     * プロパティ「fileId」の値を取得する
     * @return String
     */
    public String getFileId() {
        // Reads cd rather than fo, so a value set through setFileId is visible here before
        // propertyReflection runs.
        return cd.get(FILEID_ID, fo.fileId);
    }
    /**
     * プロパティ「fileId」の値を設定する。
     * @param value セットする値。
     */
    public void setFileId(String value) {
        // Only cd changes here; fo.fileId keeps its old value until propertyReflection copies it
        // over.
        cd.put(FILEID_ID, value);
    }

    /**
     * プロパティ「fileName」の値を取得する
     * @return String
     */
    public String getFileName() {
        return cd.get(FILENAME_ID, fo.fileName);
    }
    /**
     * プロパティ「fileName」の値を設定する。
     * @param value セットする値。
     */
    public void setFileName(String value) {
        cd.put(FILENAME_ID, value);
    }

    /**
     * プロパティ「fileSize」の値を取得する
     * @return boolean
     */
    public boolean getFileSize() {
        return cd.get(FILESIZE_ID, fo.fileSize);
    }
    /**
     * プロパティ「fileSize」の値を設定する
     * @param value セットする値
     */
    public void setFileSize(boolean value) {
        cd.put(FILESIZE_ID, value);
    }

    /**
     * プロパティ「timeStamp」の値を取得する
     * @return boolean
     */
    public boolean getTimeStamp() {
        return cd.get(TIMESTAMP_ID, fo.timeStamp);
    }
    /**
     * プロパティ「timeStamp」の値を設定する
     * @param value セットする値
     */
    public void setTimeStamp(boolean value) {
        cd.put(TIMESTAMP_ID, value);
    }

    /**
     * プロパティ「senderId」の値を取得する
     * @return String
     */
    public String getSenderId() {
        return cd.get(SENDERID_ID, fo.senderId);
    }
    /**
     * プロパティ「senderId」の値を設定する。
     * @param value セットする値。
     */
    public void setSenderId(String value) {
        cd.put(SENDERID_ID, value);
    }

    /**
     * プロパティ「addressId」の値を取得する
     * @return String
     */
    public String getAddressId() {
        return cd.get(ADDRESSID_ID, fo.addressId);
    }
    /**
     * プロパティ「addressId」の値を設定する。
     * @param value セットする値。
     */
    public void setAddressId(String value) {
        cd.put(ADDRESSID_ID, value);
    }

    /**
     * プロパティ「checksum」の値を取得する
     * @return boolean
     */
    public boolean getChecksum() {
        return cd.get(CHECKSUM_ID, fo.checksum);
    }
    /**
     * プロパティ「checksum」の値を設定する
     * @param value セットする値
     */
    public void setChecksum(boolean value) {
        cd.put(CHECKSUM_ID, value);
    }

    /**
     * プロパティ「blockCount」の値を取得する
     * @return boolean
     */
    public boolean getBlockCount() {
        return cd.get(BLOCKCOUNT_ID, fo.blockCount);
    }
    /**
     * プロパティ「blockCount」の値を設定する
     * @param value セットする値
     */
    public void setBlockCount(boolean value) {
        cd.put(BLOCKCOUNT_ID, value);
    }

	/**
     * 継承しているPDF417クラスのメソッド
     * @return Pdf417DataDivide
     */
    @Override
    protected Pdf417DataDivide getDataSet() {
    	// Supplies the inherited hook with the dataDivide property, so it follows any value stored
    	// through setDataDivide.
    	return getDataDivide();
    }
    /**
     * プロパティ「dataDivide」の値を取得する
     * @return Pdf417DataDivide
     */
    public Pdf417DataDivide getDataDivide() {
        return (Pdf417DataDivide) cd.get(DATADIVIDE_ID, fo.dataDivide);
    }
    /**
     * プロパティ「dataDivide」の値を変更する
     * @param value セットする値
     */
    public void setDataDivide(Pdf417DataDivide value) {
        // Null is rejected, so this setter never stores null under DATADIVIDE_ID.
        if (value == null) {
            throw new IllegalArgumentException("(Fj3MacroPdf.setDataDivide) Invalid Value");
        }
        cd.put(DATADIVIDE_ID, value);
    }


    /**
     * 子オブジェクト数を返す
     * @return 子オブジェクト数.
     */
    public int getChildCount() {
        // Counts the names in childList without resolving them; with the default empty array the
        // result is 0.
        return fo.childList.length;
    }

    /**
     * item番目の子オブジェクトの名前を取得します。
     * @param item 子オブジェクト番.
     * @return 子オブジェクトの名前.
     */
    private String getChildName(int item) {
        // Valid indexes run from 0 to length minus 1; with the default empty childList, item 0
        // fails because 0 >= 0.
        if ((item < 0) || (item >= (fo.childList.length))) {
            throw new IndexOutOfBoundsException("(Fj3MacroPdf.getChildName) A child cannot use a method.");
        }
        return fo.childList[item];
    }

    /**
     * item番目の子オブジェクトを取得します。
     * @param item 子オブジェクト番.
     * @return 子オブジェクト.
     */
    public Fj3Pdf417 getChild(int item) {
    	String name = getChildName(item);
    	// A name slot holding null or an empty string is treated like a bad index, but this
    	// exception carries no message.
    	if (name == null || "".equals(name)) {
    		throw new java.lang.IndexOutOfBoundsException();
    	}
        // The child is looked up by name on the live form, and the cast throws ClassCastException
        // if that item is not a Fj3Pdf417.
        return (Fj3Pdf417) getLiveForm().getItem(name);
    }
}
