package jp.co.teldatix.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;

import jp.co.teldatix.common.Debug;

/**
 * The temp file manager<br>
 * You need to call <code>deleteAll</code> explicitly.<br>
 * 
 */
public class TempFileManager {

	/** プレフィックス */
	public static final String PREFIX = "hos";

	/** サフィックス */
	public static final String SUFFIX = ".tmp";

	/** デフォルトのパスの取得 */
	public static final String DEFAULT_PATH = System.getProperty("java.io.tmpdir");

	/** 作業パス */
	private String workPath = null;

	/** ファイルセット */
	private HashSet tempFiles;

	/**
	 * create instance
	 */
	public TempFileManager() {
		// The set holds absolute path strings, not File objects. deleteAll and finalize cast each
		// element to String.
		tempFiles = new HashSet();
	}

	/**
	 * create temp file copied from specified path.
	 * 
	 * @return File
	 * @exception java.io.IOException
	 *                if I/O error occurs
	 */
	public File createTempCopy(String src) throws IOException {
		OutputStream os = null;
		InputStream is = null;

		try {
			is = IoUtil.openStream(src);
			// The temp file is created only after the source has opened, so a bad source leaves no
			// file. If the copy fails afterward, the file stays registered for deleteAll.
			File file = createTempFile();
			os = IoUtil.createBufferedFileOutputStream(file);
			IoUtil.copyStream(is, os);
			return file;
		} catch (IOException ioex) {
			throw ioex;
		} catch (Exception ex) {
			// Non-IO exceptions are wrapped, keeping only their text.
			throw new IOException(ex.toString());
		} finally {
			// os is closed before is, and closing os flushes the buffered output to the file.
			IoUtil.forceCloseStream(os);
			IoUtil.forceCloseStream(is);
		}
	}

	/**
	 * create temp file
	 * 
	 * @return <code>File</code>
	 * @exception java.io.IOException
	 *                if I/O error occurs
	 */
	public File createTempFile() throws IOException {
		// A null workPath uses the system temp directory, and "" uses the current directory.
		String path = DEFAULT_PATH;
		if (workPath != null) {
			if ("".equals(workPath)) {
				path = ".";
			} else {
				path = workPath;
			}
		}

		File file = File.createTempFile(PREFIX, SUFFIX, new File(path));
		if (Debug.isEnabled()) {
			Debug.trace("temp file: " + file.getAbsoluteFile());
		}

		// The file is registered so that deleteAll and finalize can remove it.
		add(file);
		return file;
	}

	/**
	 * 削除<br>
	 * ２重削除はできなくする<br>
	 * 
	 * @param file
	 *            ファイル
	 */
	public boolean delete(File file) {
		try {
			if (file != null) {
				// A file is unregistered only when its deletion succeeds. A second call, or a null
				// file, returns false.
				if (file.delete()) {
					remove(file);
					return true;
				}
			}
		} catch (Exception ignore) {
			return false;
		}

		return false;
	}

	/**
	 * delete all temp files
	 */
	public void deleteAll() {
		// The set is locked while it is being iterated.
		synchronized (tempFiles) {
			Iterator it = tempFiles.iterator();

			String fileName;
			File file;

			while (it.hasNext()) {
				fileName = (String) it.next();

				if (fileName == null) {
					it.remove();
					continue;
				}
				file = new File(fileName);
				try {
					if (file.exists()) {
						// A file that cannot be deleted stays registered for a later call. A file
						// that is already gone is simply unregistered.
						if (!file.delete()) {

							// 削除できなかったファイルは管理対象に残す
							Debug.trace("not deleted: " + file);
							continue;
						}
					}

					// 削除
					it.remove();
					continue;
				} catch (Exception ignore) {
					// do nothing
				}

			}
		}
	}

	/**
	 * destroy instance
	 */
	protected void finalize() throws Throwable {
		Iterator it = tempFiles.iterator();

		String fileName;
		File file;
		while (it.hasNext()) {
			fileName = (String) it.next();
			if (fileName == null) {
				continue;
			}

			file = new File(fileName);
			if (file.exists()) {

				// 試しに削除
				if (!file.delete()) {
					// 次回
					file.deleteOnExit();
				}
			}
		}
		super.finalize();
	}

	/**
	 * 作業フォルダの取得
	 * 
	 * @return 作業フォルダ
	 */
	public String getWorkPath() {
		return workPath;
	}

	/**
	 * 作業フォルダの設定
	 * 
	 * @param workPath
	 *            working folder
	 */
	public void setWorkPath(String workPath) {
		this.workPath = workPath;
	}

	/**
	 * ファイルの追加
	 * 
	 * @param file
	 *            temp file
	 */
	public void add(File file) {
		tempFiles.add(file.getAbsolutePath());
	}

	/**
	 * ファイルの削除
	 * 
	 * @param file
	 *            temp file
	 */
	public void remove(File file) {
		tempFiles.remove(file.getAbsolutePath());
	}
}
