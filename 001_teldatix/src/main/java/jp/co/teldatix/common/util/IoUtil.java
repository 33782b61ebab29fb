package jp.co.teldatix.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * The IO Utility<br>
 * 
 */
public class IoUtil {
	public static final String PATH_SEPARATOR_STRING = ";";

	/** internal separator character(always '/') */
	private static final char INTERNAL_SEPARATOR_CHAR = '/';

	/** internal separator character(always '/') */
	private static final String INTERNAL_SEPARATOR_STRING = String
			.valueOf(INTERNAL_SEPARATOR_CHAR);

	/** Supported protocols by URL class */
	private static final String[] supportedProtocols = { "file:", "http:",
		"ftp:", "https:" };

	/** the default buffer size */
	public static final int DEFAULT_BUF_SIZE = 4096;

	/**
	 * creates IoUtil
	 */
	private IoUtil() {
	}

	/**
	 * determines whether specified protocol is supported or not
	 * 
	 */
	public static boolean isSupportedProtocol(String url) {
		// The prefix test ignores case, so "FILE:" and "Http:" also count as URLs. Any other
		// string, including a drive path such as "C:\x", is handled as a plain file.
		String lower = url.toLowerCase();
		for (int i = 0; i < supportedProtocols.length; i++) {
			if (lower.startsWith(supportedProtocols[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * wrap specified OutputStream by BufferedOutputStream and return
	 * 
	 */
	public static BufferedOutputStream createBufferedOutputStream(
			OutputStream out) {
		return new BufferedOutputStream(out, DEFAULT_BUF_SIZE);
	}

	/**
	 * create BufferedOutputStream for specified file
	 * 
	 * @return <code>BufferedOutputStream</code>
	 * @exception java.io.FileNotFoundException
	 *                if the specified file can not be opened
	 *                for writing
	 */
	public static BufferedOutputStream createBufferedFileOutputStream(File file)
	throws FileNotFoundException {
		return createBufferedOutputStream(new FileOutputStream(file));
	}

	/**
	 * create InputStream for specified String
	 * 
	 */
	public static InputStream openStream(String src) throws IOException {

		// Only the four listed schemes go through URL. Every other string is opened as a local
		// file path.
		if (isSupportedProtocol(src)) {
			URL url = new URL(src);
			return url.openStream();
		}

		// Only the file-path branch is buffered. A URL stream is returned as URL.openStream gives
		// it.
		return new BufferedInputStream(new FileInputStream(src));
	}

	/**
	 * Does the file exists?
	 * 
	 */
	public static boolean isExisting(String src) {

		// if supported protocol
		if (isSupportedProtocol(src)) {

			// A malformed URL raises MalformedURLException, a subclass of IOException, so it ends
			// in the catch below and counts as not existing.
			try {
				URL url = new URL(src);

				// local file
				if ("file".equals(url.getProtocol())) {

					InputStream stream = null;

					try {
						// For file: URLs, existence is proven by opening the stream. A failed open
						// throws to the outer catch, so the return below is reached only after a
						// successful open.
						stream = openStream(src);
					} finally {
						// If the open failed, stream is still null here, and the resulting close
						// exception is swallowed.
						forceCloseStream(stream);
					}

					return true;
				}

				URLClassLoader loader = new URLClassLoader(
						new URL[] { new URL(url, "/") }, IoUtil.class
						.getClassLoader());

				URL resource = loader.findResource(url.getFile());

				if (resource != null) {
					return true;
				} else {
					return false;
				}

			} catch (IOException e) {
				return false;
			}
		}

		// not URL, normal file
		File file = new File(src);

		// Strings with no supported scheme are checked as file system paths.
		return file.exists();
	}

	/**
	 * close OutputStream(ignore Exception)
	 */
	public static void forceCloseStream(OutputStream stream) {
		// Any close exception, including one from a null stream, is swallowed so that cleanup in a
		// finally block never hides the first exception.
		try {
			stream.close();
		} catch (Exception ignore) {
			// no problem to ignore
		}
	}

	/**
	 * close InputStream(ignore Exception)
	 */
	public static void forceCloseStream(InputStream stream) {
		try {
			stream.close();
		} catch (Exception ignore) {
			// no problem to ignore
		}
	}

	/**
	 * copy from InputStream to OutputStream
	 */
	public static void copyStream(InputStream in, OutputStream out, int bufSize)
	throws IOException {
		// bufSize must not be negative, since new byte[] would throw. With 0, read returns 0 and
		// nothing is copied. Neither stream is closed here; the caller owns both.
		byte data[] = new byte[bufSize];
		int tmp;

		while ((tmp = in.read(data, 0, bufSize)) > 0) {
			out.write(data, 0, tmp);
		}
	}

	/**
	 * copy from InputStream to OutputStream
	 */
	public static void copyStream(InputStream in, OutputStream out)
	throws IOException {
		copyStream(in, out, DEFAULT_BUF_SIZE);
	}

	/**
	 * copy from srcFile to destFile
	 * @param append true->append
	 */
	public static void copyFile(String src, String dest, boolean append) throws IOException
	{
		FileInputStream  fis =null;
		FileOutputStream fos =null;
		try
		{
				// If dest cannot be opened, fis is already open. The finally block closes it, and
				// the null fos is ignored there.
				fis =new FileInputStream(src);
				fos =new FileOutputStream(dest,append);
				copyStream(fis, fos);
		}
		catch(IOException e)
		{
			// The exception is rethrown unchanged; the finally block still closes both streams.
			throw e;
		}
		finally
		{
			forceCloseStream(fis);
			forceCloseStream(fos);
		}
	}

	/**
	 * convert path string.
	 * convert all backslash('\') to slash('/')
	 * 
	 * @return converted path
	 */
	public static String convertPathSeparator(String path) {
		// Only backslashes change. For example, "a\b\c" becomes "a/b/c".
		return path.replace('\\', INTERNAL_SEPARATOR_CHAR);
	}

	/**
	 * normalize path string.<br>
	 * conversion list.<br>
	 * - null or empty string -> don't change.<br>
	 * - add slash to end of path.(if exists, don't add)<br>
	 * - convert all backslash('\') to slash('/').<br>
	 * 
	 * @param path
	 *            path to normalize
	 * @return normalized path
	 */
	public static String normalizePath(String path) {
		// null or empty -> don't change.
		if (StringUtil.isNullOrEmpty(path)) {
			// null and "" come back as they are, with no trailing slash added.
			return path;
		}

		// convert separator
		String s = convertPathSeparator(path);

		// add slash to end of path
		if (!s.endsWith(INTERNAL_SEPARATOR_STRING)) {
			// For example, "a\b" becomes "a/b/", while "a/" is left as it is.
			s += INTERNAL_SEPARATOR_CHAR;
		}

		return s;
	}

	/**
	 * append path2 to path1.<br/>
	 * - convert all backslash('\') to slash('/')<br>
	 * - if path1 doesn't end with slash('/'), append one<br>
	 * 
	 * @param path1
	 *            base path
	 * @param path2
	 *            path2
	 * @return path2 appended path
	 */
	public static String appendPath(String path1, String path2) {

		// normalize
		String tmp1 = normalizePath(path1);

		// separator conversion
		String tmp2 = convertPathSeparator(path2);

		// if path starts with '/', trim first.
		if (tmp2.startsWith(INTERNAL_SEPARATOR_STRING)) {
			// Exactly one leading slash is dropped so that the join has a single separator. For
			// example, ("a", "/b") gives "a/b".
			return tmp1 + tmp2.substring(1);
		}
		return tmp1 + tmp2;
	}

	/**
	 * read the file as a String.
	 * 
	 * @param reader
	 * @return file data(converted to String)
	 * @exception java.io.FileNotFoundException
	 *                if the specified file does not exist or can not be opened
	 *                for reading.
	 */
	public static String getStringFileData(InputStreamReader reader)
	throws IOException, FileNotFoundException {
		StringWriter writer = new StringWriter();

		for (int tmp; (tmp = reader.read()) != -1;) {
			writer.write(tmp);
		}

		// "\r\n" and a lone "\r" both end up as "\n".
		return StringUtil.unifyLineSeparatorsToLF(writer.toString());
	}

	/**
	 * read the file as a String.
	 * 
	 * @param src
	 *            source file name.(file or url)
	 * @param encoding
	 *            encoding
	 * @return file data(converted to String)
	 * @exception java.io.FileNotFoundException
	 *                if the specified file does not exist or can not be opened
	 *                for reading
	 * @exception java.io.IOException
	 *                if I/O error occurs.
	 */
	public static String getStringFileData(String src, String encoding)
	throws IOException, FileNotFoundException {
		InputStreamReader reader = null;
		try {
			// Backslashes are converted before the URL-or-file decision is made.
			InputStream stream = openStream(convertPathSeparator(src));

			// A null or empty encoding uses the platform default charset.
			if (StringUtil.isNullOrEmpty(encoding)) {
				reader = new InputStreamReader(stream);
			} else {
				reader = new InputStreamReader(stream, encoding);
			}

			return getStringFileData(reader);
		} finally {
			// reader is null if opening or the reader constructor failed. That close exception is
			// swallowed so the original one propagates.
			try {
				reader.close();
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * read the file as a String.
	 * 
	 * @param src
	 *            source file name.(file or url)
	 * @return file data(converted to String)
	 * @exception java.io.FileNotFoundException
	 *                if the specified file does not exist or can not be opened
	 *                for reading
	 * @exception java.io.IOException
	 *                if I/O error occurs.
	 */
	public static String getStringFileData(String src) throws IOException,
	FileNotFoundException {
		return getStringFileData(src, null);
	}

	/**
	 * extract the file as a byte array.
	 * 
	 */
	public static byte[] getBinaryFileData(String src) throws IOException,
	FileNotFoundException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The stream is opened outside the try, so a failed open leaves nothing to close.
		InputStream is = openStream(convertPathSeparator(src));

		try {
			copyStream(is, os);
			byte b[] = os.toByteArray();

			return b == null ? new byte[0] : b;

		} finally {
			forceCloseStream(is);
			forceCloseStream(os);
		}
	}

    /**
     * UTF8のBOMのサイズをファイルから取得する
     * 
     * @param file ファイル
     * @exception java.io.FileNotFoundException
     *                if the specified file does not exist or can not be opened
     *                for reading
     * @exception java.io.IOException if I/O error occurs.
     */
	public static int getUTF8BOMSize(File file) throws FileNotFoundException, IOException {
		// The result is 3 only when the first three bytes are EF BB BF, otherwise 0. For a file
		// shorter than three bytes, the unread slots keep their initial value and cannot match the
		// mark.
		int bomsize = 0;
		byte b[] = new byte[3];
		FileInputStream fis = new FileInputStream(file);
		try {
			fis.read(b);
		} finally {
			fis.close();
		}
		if (StringUtil.startsWithUTF8BOM(b)) {
			bomsize = 3;
		}
	  return bomsize;
	}
}
