/*
 * Base for document writers that decides where a document's bytes go. initOutput either adopts the
 * stream the CrDocument supplies or builds a file name, has the FileManager create the file and
 * opens a FileOutputStream on it. Subclasses supply the default name, extension and current page
 * number used for naming, and isMultiPage must be set before initOutput because it chooses between
 * a plain and a page-numbered file name. The out stream is shared with subclasses, and
 * closeSelfCreatedStream closes it only when this class opened it.
 */
package jp.co.teldatix.coreports.fj3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.document.CrDocument;

public abstract class DocumentManager implements Fj3OutputJob {

	protected FileManager fileManager;

	protected boolean isTrial;

	/** 複数ページ出力フラグ */
	protected boolean isMultiPage = true;
	
	/** 出力で使用するフォントリスト */
	protected FontList fontList = null;
	
	/** ドキュメントの出力 Stream */
	protected OutputStream out;

	/**
	 * Set only when initOutput opened the file itself, so closeSelfCreatedStream never closes a
	 * stream the caller owns.
	 */
	private boolean isSelfCreatedStream = false;
	
	/** 現在出力対先として行っているドキュメントファイル(null:現在出力先なし) */
	private File activeDocumentFile = null;

	/** ダイアログボックス用のオリジナルファイル名 */
	protected String originalFileName = null;
	
	/** フォーム縮小出力を使用しているかどうかのフラグ */
	protected boolean isFormScaleUsed = false; 
	
	public DocumentManager(FileManager fileManager, FontList fontList,
			boolean isTrial) {
		super();
		this.fileManager = fileManager;
		this.fontList = fontList;
		this.isTrial = isTrial;
	}

	protected void close() {
		fileManager = null;
	}

	@Override
	protected void finalize() {
		close();
	}

	public void initOutput(CrDocument doc) throws Exception {
		out = doc.getStream();
		// A caller-supplied stream takes precedence: no file is created and the document's file
		// name is blanked, so getDocumentFileName then returns null.
		if(out == null) {
			createDocumentFile(doc.getDocumentFileName());
			isSelfCreatedStream = true;
			// Writes the resolved absolute path back, so the caller sees the name after the
			// extension, page number and document path were applied.
			doc.setDocumentFileName(activeDocumentFile.getAbsolutePath());
		} else {
			activeDocumentFile = null;
			doc.setDocumentFileName("");
		}
	}

	abstract public void abortOutput() throws Exception;

	public void markAsTrial() {
		isTrial = true;
	}

	public int getFontNo(String fontname) {
		return fontList.getFontNo(fontname);
	}

	public String getFontName(int fontNo) {
		return fontList.getFontName(fontNo);
	}

	/**
	 * ドキュメントヘッダのDocumentName項目の文字列値を取得します。
	 * 
	 * @return ドキュメントヘッダのDocumentName項目の文字列値
	 */
	public abstract String getDocumentName();
	
	/**
	 * ドキュメントヘッダのDocumentName項目の文字列値を設定します。
	 * 
	 * @param name DocumentName項目の値
	 */
	public abstract void setDocumentName(String name);
	
	/**
	 * オーバーライトの設定を取得する
	 * @return 上書きする場合true
	 */
	public boolean getOverwrite() {
		return overwrite;
	}

	/** ドキュメントファイルのoverwrite */
	private boolean overwrite = true;

	/**
	 * オーバーライトの設定を変更する
	 * @param overwrite 上書きする場合true
	 */
	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}

	/**
	 * 出力先として利用中のドキュメントファイルを取得します。<br>
	 * <br>
	 * 
	 * @return 現在出力先として利用中のドキュメントファイル、出力先がない場合はnull
	 */
	public String getDocumentFileName() {
		if(activeDocumentFile != null) {
			return activeDocumentFile.getAbsolutePath();
		}
		return null;
	}

	/**
	 * 自分が作成したドキュメントファイルのクローズ処理を実施します。<br>
	 * この機能は通常呼び出すことは無く、内部でのみ利用されます。<br>
	 */
	protected void closeSelfCreatedStream() {
		if(out != null && isSelfCreatedStream) {
			IoUtil.forceCloseStream(out);
		}
		// The reference is dropped in both cases, leaving out null until the next initOutput.
		out = null;
	}

	/**
	 * 出力中ドキュメントをパーマネント化します。<br>
	 * Core-Reportが自分で作り出し、出力を向けていたドキュメントファイルを パーマネント化します。<br>
	 * 呼び出しに対して無効な状態の場合は何もしません。<br>
	 */
	protected void setActiveDocumentFileToPermanent() {
		if (activeDocumentFile != null) {
			fileManager.setPermanent(activeDocumentFile);
		}
	}

	/**
	 * 出力先として扱うドキュメントファイルの規定名前を取得します(ドキュメントファイル名以外の情報部部分だけです)
	 * @return ドキュメントファイルの規定名前
	 */
	protected abstract String getDefaultName();
	/**
	 * ドキュメント固有の拡張子を返します。サブクラスで実装します。
	 * @return ドキュメント固有の拡張子文字列
	 */
	protected abstract String getFileExtension();

	/**
	 * 現在のページ番号を取得します。<br>
	 * 
	 * @return 現在のページ番号
	 */
	public abstract int getCurrentPageNo();
	
	/**
	 * @return フォーム縮小出力フラグ
	 */
	public boolean isFormScaleUsed() {
		return isFormScaleUsed;
	}

	/**
	 * @param formScaleUse
	 *            フォーム縮小出力フラグ
	 */
	public void setFormScaleUsed(boolean formScaleUse) {
		this.isFormScaleUsed = formScaleUse;
	}
	
	/* ****************************API編 ****************************** */
	
	/**
	 * ドキュメントファイル名の確定と、出力先のドキュメントファイル生成 を実施します。<br>
	 * 
	 * @exception IOException
	 *                ドキュメントファイル生成中例外発生時に送出します。
	 */
	protected void createDocumentFile(String fileName) throws IOException {
		
		originalFileName = fileName;
		File f = null;

		// With no name given, FileManager builds the file from the subclass's default name and a
		// suffix such as ".ext" or, for page 2 in single-page mode, "(2).ext".
		if ((fileName == null) || ("".equals(fileName))) {
			// ファイル名が指定されていません、ドキュメントファイルを生成します。
			// 生成のさい、前後２つの文字列をくっつけます。
			String prefix = getDefaultName();
			String postfix = null;
			if (isMultiPage) {
				postfix = "." + getFileExtension();
			} else {
				postfix = "(" + getCurrentPageNo() + ")." + getFileExtension();
			}
			f = fileManager.createDefaultCrDocFile(prefix, postfix);

		} else {
			// ファイル名が指定されています
			f = new File(fileName);

			String tmp = f.getName();
			// The extension test looks only at the last path element, so a dot in a directory name
			// does not count as an extension.
			int extIndex = tmp.lastIndexOf(".");

			if (isMultiPage) {
				// 複数ページ出力モードの場合
				// *****************************************************
				// 	xxx --> xxx.{拡張子}
				// 	xxx.yyy --> xxx.yyy はそのまま
				// *****************************************************

				if (extIndex == -1) {
					fileName = fileName + "." + getFileExtension();
					f = new File(fileName);
				}

			} else {
				// 単ページ出力モードの場合
				// *****************************************************
				//	xxx  ---> xxx(pageNo).{拡張子}
				//	xx.yy ---> xx(pageNo).yy
				// *****************************************************

				if (extIndex == -1) {
					fileName = fileName + "(" + getCurrentPageNo() + ")." + getFileExtension();
					f = new File(fileName);

				} else {
					// The name part has a dot here, so the last dot of the whole path is the same
					// one; e.g. page 3 turns "out/a.pdf" into "out/a(3).pdf".
					extIndex = fileName.lastIndexOf(".");
					String fname1 = fileName.substring(0, extIndex);
					String fname2 = fileName.substring(extIndex);
					fileName = fname1 + "(" + getCurrentPageNo() + ")" + fname2;

					f = new File(fileName);
				}

			}

			// Relative names are placed under the FileManager's document path before the
			// writability check.
			if (!f.isAbsolute()) {
				String addedFileName = IoUtil.normalizePath(fileManager.getDocumentPath());
				addedFileName += fileName;
				f = new File(addedFileName);
			}

			// An existing file that cannot be written fails early with an IOException carrying its
			// path.
			if (f.exists()) {
				if (!f.canWrite()) {
					throw new IOException(f.toString());
				}
			}
			
			// FileManager makes the final file from fileName, and the overwrite setting (true by
			// default) is passed along with it.
			f = fileManager.createDocumentFile(fileName, overwrite);
		}

		activeDocumentFile = f;
		// activeDocumentFile is assigned before the stream opens, so getDocumentFileName reports
		// this file from here on.
		out = new FileOutputStream(activeDocumentFile);
	}
}
