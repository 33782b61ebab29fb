/*
 * Recognises WMF data by comparing its first four bytes with HEADER_KEY; createImage validates its
 * input through matchesHeader.
 */
package jp.co.teldatix.common.image;

/**
 * ＷＭＦ画像
 */
public final class ImageWmf extends Image{
  /** ヘッダキー */
  private static final short[] HEADER_KEY = {(short)0xd7, (short)0xcd, (short)0xc6, (short)0x9a};
  /** イメージを設定するオフセット */
  private static final int OFFSET_IMAGE = 22;

  public ImageWmf(ImageManager imageManager) {
    super(imageManager);
  }

  /**
   * イメージを生成する
   * @param data 画像データ
   */
  public void createImage(byte[] data) throws ImageException{
    // Null or empty data is wrapped into ImageException by the last catch; a header mismatch
    // surfaces as CreateImageException.
    try{
      init();

      if(data == null || data.length == 0){
        throw new IllegalArgumentException(String.valueOf(data));
      }

      //ＷＭＦファイルかチェック
      if(!matchesHeader(data)){
        throw new CreateImageException();
      }
    }catch(CreateImageException e){
      throw e;
    }catch(ImageException e){
      throw e;
    }catch(Exception e){
      throw new ImageException(e);
    }
  }

  /**
   *  画像生成（ラスタ形式）
   *  @param data 送信データ
   */
  @Override
  public void createPixels(byte[] data) throws ImageException{
  }

  /**
   * ＷＭＦ画像かどうかを判定する
   * @param data 画像データ
   * @return 該当するならtrue そうでないならfalse
   */
  public static boolean matchesHeader(byte[] data) throws ImageException{
    try{
      //画像データの長さが小さすぎてテストできない場合falseを返す
      if(data == null || data.length < 4){
        return false;
      }
      //先頭４バイトがキーの値か
      for(int i=0;i<4;i++){
        // HEADER_KEY holds values above 127, so each one is cast to byte before it is compared
        // with the signed data bytes. 0xd7 is 215 as a short but -41 as a byte, which is what
        // data[i] holds for that bit pattern.
        if(data[i] != (byte)HEADER_KEY[i]){
          return false;
        }
      }
      return true;
    }catch(Exception e){
      throw new ImageException(e);
    }
  }
}
