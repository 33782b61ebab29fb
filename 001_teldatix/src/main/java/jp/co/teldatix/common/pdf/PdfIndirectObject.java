/*
 * Base for numbered PDF objects. Constructing one takes the next object number from the document
 * and registers the object there. Each object carries a Reference whose address the writer fills
 * with the byte offset used in the xref table. Identity is the object number alone. A raw body,
 * when set, is written verbatim in place of the stream or dictionary form and is released by
 * dispose().
 */
package jp.co.teldatix.common.pdf;

import jp.co.teldatix.common.util.StringUtil;

/**
 * PDFのIndirectObject（間接オブジェクト）を表すクラス。
 */
class PdfIndirectObject {

  protected PdfDocument document;

  // object No。
  long objectNo;

  //---------------------------
  /** オブジェクトの内容を表すバイト列。 */
  private byte[] rawBody = null;

  /** 本オブジェクトを参照する参照オブジェクト。 */
  Reference reference = new Reference(this);

  // ===============================
  /** コンストラクタ。 */
  PdfIndirectObject(PdfDocument document) {
    this.document = document;
    objectNo = document.newObjectNo();
    document.add(this);
  }

  @Override
  public int hashCode() {
    // Truncates the long number to int; equal numbers still give equal hashes, which keeps this
    // consistent with equals().
    return (int) objectNo;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj instanceof PdfIndirectObject) {
      if (this.objectNo == ((PdfIndirectObject) obj).objectNo) {
        return true;
      }
    }
    return false;
  }

  // -----------------------------
  /**
   * 文書出力直前。
   */
  void outputBefore() throws PdfException {

  }

  /**
   * PDF出力の直前にバイト列へ変換された内容（オブジェクトの body 部）を取得。
   */
  byte[] getRawBody() {
    return rawBody;
  }

  /**
   * 内容（オブジェクトのBody）を表すバイト列を設定。
   */
  void setRawBody(byte[] bs) {
    rawBody = bs;
  }

  void setRawBody(String str) {
    setRawBody(StringUtil.getASCIIBytes(str));
  }

  /** 大容量データの開放。 */
  void dispose() {
    rawBody = null;
  }

  // ===============================
  /**
   * 自オブジェクトを参照する者の参照クラス。
   */
  static class Reference {

    private static final long UNKNOWN_ADDRESS = -1;

    PdfIndirectObject object = null;

    /** pdf出力のxref情報に記述するアドレス。 */
    long address = UNKNOWN_ADDRESS;

    //-------------------
    private Reference(PdfIndirectObject obj) {
      object = obj;
    }

    /** pdfファイル中でのアドレスが判定済みか？ */
    boolean hasAddress() {
      if (address != UNKNOWN_ADDRESS) {
        return true;
      }
      return false;
    }

  }
}
