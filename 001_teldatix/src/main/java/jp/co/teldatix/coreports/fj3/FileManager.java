package jp.co.teldatix.coreports.fj3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;

import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.TempFileManager;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.exception.CrFileNameDuplicatedException;

/**
 * <ja>
 * ファイル管理クラス
 * </ja>
 *
 * <en>
 * Manage Files
 * </en>
 */
public class FileManager
{
	// 既定値
	/** <ja>帳票保存先パス</ja> <en> File path to save document.</en> */
	public static final String DEFAULT_DOCUMENT_PATH = "";
	/** <ja>フォーム検索パス</ja> <en>Path to look with Form</en> */
	public static final String DEFAULT_FORM_PATH = "";
	/** <ja>データファイル検索パス</ja> <en>Path to look with data file</en> */
	public static final String DEFAULT_DATA_PATH = "";
	/** <ja>ワークディレクトリ</ja> <en>Work directory</en> */
	public static final String DEFAULT_WORK_PATH = TempFileManager.DEFAULT_PATH;
	/** <ja>複数パス区切り文字</ja> <en>Delimiter char to specify multiple path</en> */
	public static final String PATH_SEPARATOR = ";";

	/** <ja>ユニークID</ja> <en>Unique ID</en> */
	private static FileCounter fileCounter = new FileCounter();
	/** <ja>一時ファイル管理 </ja> <en> Managing temporary files </en> */
	private TempFileManager tempFileManager = new TempFileManager();
	/** <ja>帳票保存先パス</ja> <en> File path to save document.</en> */
	private String documentPath = DEFAULT_DOCUMENT_PATH;
	/** <ja>フォーム検索パス</ja> <en>Path to look with Form</en> */
	private String formPath = DEFAULT_FORM_PATH;
	/** <ja>データファイル検索パス</ja> <en>Path to look with Data file</en> */
	private String dataPath = DEFAULT_DATA_PATH;
	/** <ja>ワークディレクトリ</ja> <en>Work directory</en> */
	private String workPath = DEFAULT_WORK_PATH;

/**
 * finalize()メソッド。保持している一時ファイルを削除します。
 */
protected void finalize()
{
	// Runs only when the collector finalizes this object, so temporary files can stay on disk
	// until then. Call deleteAllTempFiles to remove them at a known point.
	deleteAllTempFiles();
}

/**
 * <ja>
 * ワークディレクトリに一時ファイルを作成します。
 * </ja>
 *
 * <en>
 * Make temporary file in work directory.
 * </en>
 *
 * @return
 * <ja>作成された一時ファイル</ja>
 * <en>Made temporary file</en>
 *
 * @throws java.io.IOException
 * <ja>作成に失敗した場合生じる。</ja>
 * <en>IOException if you can't make file.</en>
 */
public synchronized File createTempFile() throws IOException
{
	// Synchronized on this FileManager so that creating a file does not interleave with delete or
	// deleteAll on the same TempFileManager.
	return tempFileManager.createTempFile();
}

/**
 * <ja>
 * コピーの一時ファイルを作成します
 * </ja>
 *
 * <en>
 * Copy file to temporary file.
 * </en>
 *
 * @param src
 * <ja>コピー元ファイル</ja>
 * <en>Copy file to temporary file.</en>
 *
 * @return
 * <ja>作成された一時ファイル</ja>
 * <en>The copy of file src.</en>
 *
 * @throws java.io.IOException
 * <ja>ファイルのコピーに失敗した場合生じる。</ja>
 * <en>IOException if you can't create temporary file.</en>
 */
public File createTempCopy(String src) throws IOException
{
	// src is passed on without resolving it against the form or data path. Callers pass an already
	// resolved path or URL, as openForm does.
	return tempFileManager.createTempCopy(src);
}

/**
 * <ja>
 * 指定された一時ファイルを削除します。
 * </ja>
 *
 * <en>
 * Delete a temporary file.
 * </en>
 *
 * @param f
 * <ja>削除対象の一時ファイル</ja>
 * <en>Temporary file</en>
 *
 * @return
 * <ja>削除が完了すればtrue</ja>
 * <en>Retrun true if you could destroy temporary file.</en>
 */
public synchronized boolean deleteTempFile(File f)
{
	return tempFileManager.delete(f);
}

/**
 * <ja>
 * 保持しているすべての一時ファイルを削除します。
 * </ja>
 *
 * <en>
 * Delete all of temporary files.
 * </en>
 *
 * @see FileManager#finalize()
 */
public synchronized void deleteAllTempFiles()
{
	tempFileManager.deleteAll();
}

/**
 * <ja>
 * 帳票ファイルを作成します。
 * </ja>
 *
 * <en>
 * Create document file.
 * </en>
 *
 * @param path
 *<ja>ファイルのパス</ja>
 *<en>Path of file</en>
 *
 * @param overwrite
 * <ja>上書きが有効であるか</ja>
 * <en>confirm overwriting permission</en>
 *
 * @return
 * <ja>生成されたファイル</ja>
 * <en>Made file</en>
 *
 * @throws java.io.IOException
 * <ja>ファイルがすでに存在する場合など生じる。</ja>
 * <en>If you can't make file, you will get exception(ex. file exists already)</en>
 */
public synchronized File createDocumentFile(String path, boolean overwrite) throws IOException
{
	// A relative name is resolved against the document path by getAbsolutePath. An absolute name
	// or a supported URL is used as given.
	File f = new File(getAbsoluteDocumentPath(path));

	// createNewFile returns false when the file already exists. With overwrite the existing file
	// is reused as it is, and nothing here empties it.
	if (!(f.createNewFile()))
	{
		if (!overwrite)
		{
			throw new CrFileNameDuplicatedException("：" + path);
		}
	}

	// New and reused files are both registered as temporary. They are deleted with the other temp
	// files unless setPermanent is called first.
	setTemporary(f);

	return f;
}

/**
 * <ja>
 * ドキュメントファイルを作成する<br>
 * </ja>
 *
 * <en>
 * Create document file.
 * </en>
 *
 * @param prefix
 * <ja>接頭辞</ja>
 * <en>prefix</en>
 *
 * @param postfix
 * <ja>接尾辞</ja>
 * <en>postfix</en>
 *
 *
 * @exception IOException
 * <ja>すべてのドキュメントファイル名が使用されていた場合に生じる</ja>
 * <en>If all document file names are used</en>
 */
public synchronized File createDefaultCrDocFile(String prefix, String postfix) throws IOException
{
	File f;
	boolean loopflg = false;

	do
	{
		// The counter is static and shared by every FileManager, so numbers keep rising across
		// instances and across calls.
		int count = fileCounter.getCount();

		// The counter wraps to 1 after MAX_COUNT, so reaching it once is allowed. Reaching it a
		// second time in the same call means every number was tried, and the search gives up.
		if (count == FileCounter.MAX_COUNT)
		{
			if (loopflg) {
				throw new IOException();
			} else {
				loopflg = true;
			}
		}

		// The name is prefix + plain decimal count + postfix, with no zero padding. For example
		// "CR", 7 and ".pdf" give "CR7.pdf".
		StringBuffer tmp = new StringBuffer(prefix);
		tmp.append(count + "");
		tmp.append(postfix);

		// createNewFile checks and creates in one step, so a name already taken on disk is skipped
		// rather than reused.
		f = new File(getAbsoluteDocumentPath(tmp.toString()));
	} while (!f.createNewFile());

	setTemporary(f);

	return f;
}
/**
 * <ja>
 * 指定したファイルを削除対象にします。
 * </ja>
 *
 * <en>
 * Mark the specified file as temporary (to be deleted).
 * </en>
 *
 * @param file
 * <ja>対象のファイル</ja>
 * <en>temporiry file</en>
 *
 */
public void setTemporary(File file)
{
	tempFileManager.add(file);
}

/**
 * <ja>
 * 指定したファイルを永続対象にします。
 * </ja>
 *
 * <en>
 * Specify a file that can be permanent.
 * </en>
 *
 * @param file
 * <ja>対象のファイル</ja>
 * <en>temporiry file</en>
 *
 */
public void setPermanent(File file)
{
	tempFileManager.remove(file);
}

/**
 * <ja>
 * ファイルの中身を文字列として取得します。
 * </ja>
 *
 * <en>
 * Get data inside file for string
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @return
 * <ja>読み込んだ文字列。</ja>
 * <en>Read string.</en>
 *
 * @throws java.io.IOException
 * <ja>データ読み込みに失敗した場合に生じる。</ja>
 * <en>IOException if you cannot read from file.</en>
 */
public String getStringFileData(String path) throws IOException
{
	return IoUtil.getStringFileData(getAbsoluteDataPath(path));
}

/**
 * <ja>
 * ファイルの中身を文字列として取得します。
 * </ja>
 *
 * <en>
 * Get date from File for string
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @param encode
 * <ja>文字コード</ja>
 * <en>Character code</en>
 *
 * @return
 * <ja>読み込んだ文字列。</ja>
 * <en>Read string.</en>
 *
 * @throws java.io.IOException
 * <ja>データ読み込みに失敗した場合に生じる。</ja>
 * <en>IOException if you cannot read from file.</en>
 */
public String getStringFileData(String path,String encode) throws IOException
{
	return IoUtil.getStringFileData(getAbsoluteDataPath(path),encode);
}

/**
 * <ja>
 * ファイルの中身を byte[] として取得します。
 * </ja>
 *
 * <en>
 * Get data inside file for byte[] type
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @return
 * <ja>読み込んだ byte[]。</ja>
 * <en>Read byte[].</en>
 *
 * @throws java.io.IOException
 * <ja>データ読み込みに失敗した場合に生じる。</ja>
 * <en>IOException if you cannot read from file.</en>
 */
public byte[] getBinaryFileData(String path) throws IOException
{
	return IoUtil.getBinaryFileData(getAbsoluteDataPath(path));
}

/**
 * <ja>
 * ドキュメントファイルを生成する<br>
 * 生成するファイル名は、「DOC」＋連番＋"."＋拡張子とする<br>
 * （例）連番が00001で拡張子がipaの場合「DOC00001.ipa」というファイル名でドキュメントを生成<br>
 * <br>
 * 同じ名前のファイルが既に存在する場合は次の連番で生成をリトライする。<br>
 * 連番が最大値(Integer.MAX_VALUE)に2回達した場合はエラーとする。
 * <br>
 *
 * <en>
 * Create document file.
 * </en>
 *
 * @param prefix
 * <ja>拡張子</ja>
 * <en>extension</en>
 *
 * @exception IOException
 * <ja>すべてのドキュメントファイル名が使用されていた場合に生じる</ja>
 * <en>If all document file names are used</en>
 */
public synchronized File createDefaultRSDocFile(String prefix) throws IOException
{
	// フォーマット用インスタンス
	DecimalFormat format = new DecimalFormat("00000");
	boolean loopflg = false;

	File f;

	do
	{
		// 連番取り出し （最大値を超えたら1に戻る）
		int count = fileCounter.getCount();

		// Same rule as createDefaultCrDocFile: the second time the counter reaches MAX_COUNT
		// within this call ends the search with an IOException.
		if (count == FileCounter.MAX_COUNT)
		{
			if (loopflg) {
				throw new IOException();
			} else {
				loopflg = true;
			}
		}

		// 「接頭辞」＋「連番」

		StringBuffer tmp = new StringBuffer("DOC");

		// 連番が100000未満の場合は5桁に0埋め、それ以上の場合は数字をそのまま
		if (count < 100000)
		{
			// Count 1 with extension "ipa" gives DOC00001.ipa. Count 123456 gives DOC123456.ipa,
			// so names do not all have the same length.
			tmp.append(format.format(count));
		}
		else
		{
			tmp.append(count + "");
		}

		// The dot is added here, so prefix must be the bare extension without a leading dot.
		tmp.append(".");
		tmp.append(prefix);

		f = new File(getAbsoluteDocumentPath(tmp.toString()));
	} while (!f.createNewFile());

	// As in createDocumentFile, the new file stays temporary until setPermanent is called.
	setTemporary(f);

	return f;
}

/**
 * <ja>
 * ユニークIDを１０進として管理します。
 * </ja>
 *
 * <en>
 * Make Unique ID for ten.
 * </en>
 *
 */
public static class FileCounter
{
/**
* counter format
*/
	static final String FORMAT = "00000";
	/** カウンタの最大値 */
	static final int MAX_COUNT = Integer.MAX_VALUE;

/**
* counter number
*/
	int count;

/**
* constructor
*/
	FileCounter()
	{
		reset();
	}

/**
 * <ja>
 * ファイル名に付加するカウンタを返します。
 * カウンタの値は１ずつ加算されます。
 * </ja>
 *
 * <en>
 * Return to counter for add into file name.<br>
 * Counter value can add +1.
 * </en>
 */
	int getCount()
	{
		// The test uses the value before the increment. At MAX_VALUE the increment overflows, and
		// count is forced back to 1. From reset() the values returned run 1, 2, ... MAX_VALUE,
		// then 1 again. After reset(n) the next value is n+1.
		if (count++ == Integer.MAX_VALUE) {
			count = 1;
		}

		return count;
	}

/**
 * <ja>
 * カウンタを初期値に戻します。
 * </ja>
 *
 * <en>
 * Reset counter data.
 * </en>
 */
	public void reset()
	{
		count = 0;
	}

/**
 * <ja>
 * カウンタを指定した値に設定します。
 * </ja>
 *
 * <en>
 * Reset counter.
 * </en>
 */
	public void reset(int count)
	{
		this.count = count;
	}
}

/**
 * <ja>
 * 「帳票ファイルを保存するフォルダ」のパスを返します。
 * </ja>
 *
 * <en>
 * Return to "Folder" path to save document file.
 * </en>
 *
 * @return
 * <ja>帳票ファイルを保存するフォルダのパス</ja>
 * <en>Path to folder to save document</en>
 *
 */
public String getDocumentPath()
{
	return documentPath;
}

/**
 * <ja>
 * 「フォーム検索パス」を返します。
 * </ja>
 *
 * <en>
 * Retrun "Path to check" form.
 * </en>
 *
 * @return
 * <ja>フォーム検索パス</ja>
 * <en>"Path to check" form</en>
 *
 */
public String getFormPath()
{
	return formPath;
}

/**
 * <ja>
 * 「データファイル検索パス」を返します。
 * </ja>
 *
 * <en>
 * Retrun "Path to check" data.
 * </en>
 *
 * @return
 * <ja>データファイル検索パス</ja>
 * <en>"Path to check" data.</en>
 *
 */
public String getDataPath()
{
	return dataPath;
}

/**
 * <ja>
 * 「ワークフォルダ」のパスを返します。
 * </ja>
 *
 * <en>
 * Return to Work Folder path.
 * </en>
 *
 * @return
 * <ja>ワークフォルダのパス</ja>
 * <en>Work folder path</en>
 *
 */
public String getWorkPath()
{
	return workPath;
}

/**
 * <ja>
 * 帳票保存先パスを返します。指定されたファイル名を加え絶対パスとして返します。
 * もしファイル名が絶対パスだった場合は、そのまま返します。
 * </ja>
 *
 * <en>
 * Return to File path to save document.
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @return
 * <ja>帳票ファイルを保存する絶対パス</ja>
 * <en>Absolute path to save document.</en>
 *
 */
public String getAbsoluteDocumentPath(String path)
{
	return getAbsolutePath(documentPath, path);
}

/**
 * <ja>
 * フォーム検索パスを返します。指定されたファイル名を加え絶対パスとして返します。
 * もしファイル名が絶対パスだった場合は、そのまま返します。
 * </ja>
 *
 * <en>
 * Return to path to check form file.
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File ppath</en>
 *
 * @return
 * <ja>フォーム検索パスを絶対パス</ja>
 * <en>Absolute path to check form file</en>
 *
 */
public String getAbsoluteFormPath(String path)
{
	return getAbsolutePath(formPath, path);
}

/**
 * <ja>
 * データファイル検索パスを返します。指定されたファイル名を加え絶対パスとして返します。
 * もしファイル名が絶対パスだった場合は、そのまま返します。
 * </ja>
 *
 * <en>
 * Return to Absolute path to check data file.
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @return 
 * <ja>データファイル検索パス</ja>
 * <en>Absolute path to check data file.</en>
 *
 */
public String getAbsoluteDataPath(String path)
{
	return getAbsolutePath(dataPath, path);
}

/**
 * <ja>
 * ワークフォルダパスを返します。指定されたファイル名を加え絶対パスとして返します。
 * もしファイル名が絶対パスだった場合は、そのまま返します。
 * </ja>
 *
 * <en>
 * Return to Absolute path to work file.
 * </en>
 *
 * @param path
 * <ja>ファイルパス</ja>
 * <en>File path</en>
 *
 * @return
 * <ja>ワークフォルダお絶対パス</ja>
 * <en>Absolute path to work file.</en>
 *
 */
public String getWorkAbsolutePath(String path)
{
	return getAbsolutePath(workPath, path);
}

/**
 * <ja>
 * 「帳票ファイルを保存するフォルダ」のパスを設定します
 * </ja>
 *
 * <en>
 * Set a path to read "the file salved" to save.
 * </en>
 *
 * @param path
 * <ja>「帳票ファイルが保存されたフォルダ」のパス</ja>
 * <en>"the file saved" to save</en>
 *
 */
public void setDocumentPath(String path) throws FileNotFoundException
{
	if(CoReports.isCR1Compatible()){
		// In CR1-compatible mode the folder must exist and is stored as a normalized absolute
		// path. Otherwise the string is stored without any check.
		this.documentPath = filterCR10(path);
	}
	else{
		this.documentPath = path;
	}
}

/**
 * <ja>
 * フォーム検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check a form.
 * </en>
 *
 * @param path
 * <ja>フォーム検索パス</ja>
 * <en>Path to check a form.</en>
 *
 */
public void setFormPath(String path) throws FileNotFoundException
{
	if(CoReports.isCR1Compatible()){
		// Splits on ';' and keeps only the entries that pass the folder check. Bad entries are
		// dropped without an error.
		this.formPath = filterCR10(path.split(PATH_SEPARATOR));
	}
	else{
		this.formPath = path;
	}
}

/**
 * <ja>
 * フォーム検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check a form.
 * </en>
 *
 * @param path
 * <ja>フォーム検索パス</ja>
 * <en>Path to check a form.</en>
 *
 */
public void setFormPath(String[] path) throws FileNotFoundException
{
	// null clears the search path, and getAbsolutePath then resolves names against the current
	// working directory.
	if(path==null) {
		this.formPath = null;
		return;
	}

	if(CoReports.isCR1Compatible()){
		this.formPath = filterCR10(path);
	}
	else{
		// Joined with ';' so that getAbsolutePath can split it again.
		this.formPath = StringUtil.join(path, PATH_SEPARATOR);
	}
}

/**
 * <ja>
 * フォーム検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check a form.
 * </en>
 *
 * @param path
 * <ja>フォーム検索パス</ja>
 * <en>Path to check a form.</en>
 *
 */
public void setFormPath(File[] path) throws FileNotFoundException
{
	if(path==null) {
		this.formPath = null;
		return;
	}

	String[] paths = Convert.fromFileArrayToFileNameArray(path);

	if(CoReports.isCR1Compatible()){
		this.formPath = filterCR10(paths);
	}
	else{
		this.formPath = StringUtil.join(paths, PATH_SEPARATOR);
	}
}


/**
 * <ja>
 * データファイル検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check the data file.
 * </en>
 *
 * @param path
 * <ja>データファイル検索パス</ja>
 * <en>Path to check the data file.</en>
 *
 */
public void setDataPath(String path) throws FileNotFoundException
{
	if(CoReports.isCR1Compatible()){
		this.dataPath = filterCR10(path.split(PATH_SEPARATOR));
	}
	else{
		this.dataPath = path;
	}

}

/**
 * <ja>
 * データファイル検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check the data file.
 * </en>
 *
 * @param path
 * <ja>データファイル検索パス</ja>
 * <en>Path to check the data file.</en>
 *
 */
public void setDataPath(String[] path) throws FileNotFoundException
{
	if(path==null) {
		this.dataPath = null;
		return;
	}
	if(CoReports.isCR1Compatible()){
		this.dataPath = filterCR10(path);
	}
	else{
		this.dataPath = StringUtil.join(path, PATH_SEPARATOR);
	}

}

/**
 * <ja>
 * データファイル検索パスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to check the data file.
 * </en>
 *
 * @param path
 * <ja>データファイル検索パス</ja>
 * <en>Path to check the data file.</en>
 *
 */
public void setDataPath(File[] path) throws FileNotFoundException
{
	if(path==null) {
		this.dataPath = null;
		return;
	}

	String[] paths = Convert.fromFileArrayToFileNameArray(path);

	if(CoReports.isCR1Compatible()){
		this.dataPath = filterCR10(paths);
	}
	else{
		this.dataPath = StringUtil.join(paths, PATH_SEPARATOR);
	}

}

/**
 * <ja>
 * ワークフォルダのパスを設定します。
 * </ja>
 *
 * <en>
 * Set a path to work folder.
 * </en>
 *
 * @param path
 * <ja>ワークフォルダのパス</ja>
 * <en>Path to work folder.</en>
 *
 */
public void setWorkPath(String path) throws FileNotFoundException
{
	if(CoReports.isCR1Compatible()){
		this.workPath = filterCR10(path);
	}
	else{
		this.workPath = path;
	}
	// The work path passed on is the filtered one, so temporary files go to the same folder that
	// getWorkPath reports.
	tempFileManager.setWorkPath(workPath);
}

/**
 * <ja>
 * 指定したファイル名を加え絶対パスとして返します。<br>
 * もしファイル名が絶対パスだった場合は、そのまま返します。
 * </ja>
 *
 * <en>
 * Retrun to absolute path.
 * </en>
 *
 * @param location
 * <ja>ファイルのあるディレクトリ</ja>
 * <en>Directory which Files is</en>
 *
 * @param path
 * <ja>ファイル名。もしくは絶対パス</ja>
 * <en>Filename or absolute path</en>
 *
 * @return
 * <ja>絶対パス</ja>
 * <en>Absolute path</en>
 *
 */
public static String getAbsolutePath(String location, String path) 
{
	// A path with a supported protocol is returned unchanged and is never joined to a folder.
	if(IoUtil.isSupportedProtocol(path)){
		return path;
	}
	File f = new File(path);

	if (f.isAbsolute())
	{
		return f.getAbsolutePath();
	}

	// A null location skips the folder search, and the name resolves against the current working
	// directory.
	if(location!=null){
		String[] locations = location.split(PATH_SEPARATOR);
		
		for (int i=0;i<locations.length;i++){
			String tmp = IoUtil.appendPath(locations[i], path);
	
			if(!IoUtil.isSupportedProtocol(locations[i])){
				tmp = new File(tmp).getAbsolutePath();
			}
			
			// With a single folder the joined path is returned even if the file does not exist.
			// With several folders, only an existing file ends the search. If none matches, the
			// result falls back to the working directory.
			if((locations.length == 1) || IoUtil.isExisting(tmp)){
				return tmp;
			}
		}
	}
	return f.getAbsolutePath();
}
/**
 * Returns "" unchanged. Any other value must be an existing directory, or FileNotFoundException is
 * thrown.
 */
private String filterCR10(final String path) throws FileNotFoundException
{
	// ブランクの場合には何もしない
	if ("".equals(path))
	{
		return path;
	}

	File temp = new File(path);

	// 存在のcheck
	if (!temp.exists())
	{
		throw new FileNotFoundException("(FileManager.existsFilePath) Not Exist");
	}

	// 種類のcheck(フォルダであるか)
	if (!temp.isDirectory())
	{
		throw new FileNotFoundException("(FileManager.existsFilePath) Not Directory");
	}

	return IoUtil.normalizePath(temp.getAbsolutePath());

}

/**
 * Each kept entry is the normalized entry as given, not the absolute path that the check computes.
 * URL entries skip the directory check.
 */
private String filterCR10(String[] path)
{
	StringBuffer buf = new StringBuffer();

	for (int i = 0; i < path.length; i++) {
		String s = IoUtil.normalizePath(path[i]);
		try {
			// Called only for its check. A thrown exception skips the append, so the entry is left
			// out.
			if(!IoUtil.isSupportedProtocol(s)) filterCR10(s);
			
			buf.append(s);
	
			if (i != path.length - 1) {
				buf.append(PATH_SEPARATOR);
			}
		}catch(Exception e){
			// 問題があるパスの場合、追加しないとする
		}
	}

	return buf.toString();
}
}
