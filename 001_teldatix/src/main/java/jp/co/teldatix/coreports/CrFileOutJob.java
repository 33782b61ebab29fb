/*
 * Represents a report output job aimed at a file, held as a file name or an output stream, plus an
 * overwrite flag. The constructors turn CorFileType into a document type and pass any stream to
 * the parent. initOutput pushes the overwrite flag into the output job before the parent's
 * initialization, and setStream clears any file name.
 */
package jp.co.teldatix.coreports;

import java.io.FileOutputStream;
import java.io.OutputStream;

import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorFileType;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;

/**
 * 帳票をファイルに出力するジョブ。
 *
 * @see CrStreamOutJob
 */
public class CrFileOutJob extends CrStreamOutJob {
  // private fields

  private String fileName;

  // 初期化子はsuper(...)を呼ぶコンストラクターでのみ実行される
  private boolean overwrite = true;
  // constructor
  /**
   * CorFileType定数からCrFileOutJobをつくる。
   * コピーオーバーはON.
   *
   * @param type
   */
  public CrFileOutJob(CorFileType type) {
    // Delegates through the CorDocumentType constructor, which passes a null stream, so neither a
    // stream nor a file name is set.
    this(type.asDocumentType());
  }

  /**
   * CorFileType定数からCrFileOutJobをつくる。
   * streamも指定します。
   */
  public CrFileOutJob(CorFileType type, OutputStream stream) {
    super(type.asDocumentType(), stream);
  }

  /**
   * CorFileType定数とfileNameを指定して、CrFileOutJobをつくる。
   */
  public CrFileOutJob(CorFileType type, String fileName) {
    this(type.asDocumentType(), fileName);
  }

  /**
   * CorDocumentTypeからCrFileOutJobをつくる。
   * コピーオーバーはON.
   */
  public CrFileOutJob(CorDocumentType type) {
    super(type, null);
  }
  public CrFileOutJob(CorDocumentType type, FileOutputStream stream) {
    super(type, stream);
  }

  /**
   * CorDocumentTypeとfileNameを指定して、CrFileOutJobをつくる。
   * コピーオーバーはON.
   *
   * @param fileName 出力するファイル名
   */
  public CrFileOutJob(CorDocumentType type, String fileName) {
    super(type, null);
    // Assigned after the parent constructor, so the job holds this name with a null stream.
    this.fileName = fileName;
  }
  // get/set methods

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public boolean getOverwrite() {
    return overwrite;
  }

  public void setOverwrite(boolean overwrite) {
    this.overwrite = overwrite;
  }

  /**
   * 初期化後のFJ3のインスタンスをもらって、
   * 上書き設定をそのFj3に指定します。
   *
   * @param fj3Job
   */
  @Override
  void initOutput(Fj3OutputJob fj3Job) throws Exception {
    ((DocumentManager)fj3Job).setOverwrite(overwrite);
    // The cast above requires fj3Job to be a DocumentManager; otherwise a ClassCastException is
    // thrown before the parent initialization runs.
    super.initOutput(fj3Job);
  }
  /**
   * ストリームを設定する。
   * <p>
   * CR1互換でなければ、FileOutputStream以外を指定すると
   * IllegalArgumentExceptionが発生します。
   * 設定後、fileNameはクリアされます。
   *
   * @see CoReports#isCR1Compatible()
   */
  @Override
  public void setStream(OutputStream stream) {
    if(CoReports.isCR1Compatible() == false){
      // A null stream also fails this instanceof test, so null throws as well when not
      // CR1-compatible.
      if((stream instanceof FileOutputStream) == false){
        throw new IllegalArgumentException("stream: " + stream);
      }
    }
    super.setStream(stream);
    // Cleared only after the parent call returns, so if it throws, the file name is kept.
    fileName = null;
  }
 /**
   * 設定した内容を、toStringとして、文字に出力する。
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CrFileOutJob{");
    sb.append("document: " + document);
    // For example, fileName report.pdf appends , fileName: "report.pdf"; a null name omits the
    // part.
    if(fileName != null){
      sb.append(", ");
      sb.append("fileName: ").append('"');
      sb.append(fileName);
      sb.append('"');
    }
    if(stream != null){
      sb.append(", ");
      sb.append("stream: " + stream);
    }
    sb.append("}");
    return sb.toString();
  }

}
