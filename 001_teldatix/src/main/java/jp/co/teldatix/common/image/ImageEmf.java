/*
 * Recognises EMF data by fixed header bytes without decoding it. createImage clears the fields and
 * checks the header through matchesHeader, and createPixels does nothing. After either call,
 * pixels stay null and width and height stay NO_IMAGE or whatever they held before.
 */
package jp.co.teldatix.common.image;

/**
 * EMF形式のファイルの読み込み、ImageManager内部形式の画像出力等を行ないます。
 * 
 */
public final class ImageEmf extends Image {
/**
 * EMF形式のヘッダー判定に使用する値です。
 */
private static final short[] HEADER_KEY_OFFSET =
{ 
    0, // EMF レコードタイプ 0~3
    1, // EMF レコードタイプ 0~3
    41, // " EMF" シグネチャ
    42, // 
    43 //
};
/**
 * Pairs with HEADER_KEY_OFFSET by index: the byte at HEADER_KEY_OFFSET[i] must equal
 * HEADER_KEY[i].
 */
private static final short[] HEADER_KEY =
{ 
   	1, //EMF レコードタイプ 0~3
   	0, //EMF レコードタイプ 0~3
    69, // 'E'
    77, // 'M'
    70  // 'F'
};

/**
 * コンストラクタ
 */
public ImageEmf(ImageManager imageManager) {
    super(imageManager);
}
/**
 * このメソッドは使用しません。
 * 画像の作成は、createImageメソッドを使用してください。
 */
public void createPixels(byte[] data) throws ImageException{
}

/**
 * EMFデータを取り込み、ヘッダを検証します。
 * 
 * @param data
 *            EMFデータ
 * @exception ImageException
 *                例外の詳細については例外クラスを参照してください。
 */

public void createImage(byte[] data) throws ImageException {
    try {
    	init();

        if (data == null || data.length == 0) {
            // This IllegalArgumentException falls to the last catch and leaves as a plain
            // ImageException, while a header mismatch leaves as a CreateImageException.
            throw new IllegalArgumentException(String.valueOf(data));
        }

        // ヘッダチェック
        if (!matchesHeader(data)){
            throw new CreateImageException("ヘッダが不正です。");
        }
        
        // イメージ作成は未実装
        
        return;
        
    } catch (CreateImageException ex) {
        // 想定内の例外処理
        throw ex;
    } catch (ImageException ex) {
        throw ex;
    } catch (Exception ex) {
        throw new ImageException(ex);
    }
    
}

/**
 * データのヘッダが一致するかを判定します。
 * 
 * @param data
 *            EMFデータ
 * @return true:ヘッダーチェックOK
 * @exception ImageException
 *                画像の作成に失敗した場合に通知される例外です。
 */
public static boolean matchesHeader(final byte[] data) throws ImageException {
    try {
    	// 最大オフセットまで読めない場合は不一致
    	if (data == null || data.length < HEADER_KEY_OFFSET.length
    	        || data.length <= HEADER_KEY_OFFSET[HEADER_KEY_OFFSET.length - 1]){
    		// The data must reach offset 43, so null or fewer than 44 bytes returns false instead
    		// of throwing.
    		return false;
    	}
        for (int i=0; i<HEADER_KEY_OFFSET.length; i++){
        	// HEADER_KEY values are cast to byte so they compare correctly with the signed data
        	// bytes.
        	if (data[HEADER_KEY_OFFSET[i]] != (byte) HEADER_KEY[i]){
        		return false;
        	}
        }
        return true;
    } catch (Exception ex) {
        throw new ImageException(ex);
    }
}

}
