/*
 * Serves as the base client for a document-delivery server reached over HTTP. create probes the
 * service URL's version endpoint, picks one of three subclasses from the reply and stores the
 * address on it. Subclasses send their requests through execute, which applies a 20-second timeout
 * and lets a callback set method, headers and body before connecting. execute returns the body as
 * text, or as Base64 for binary replies, and turns error bodies that carry a session-failure
 * marker into CrInvalidSessionException. Subclasses read the shared fields userName, password,
 * root and path when building requests, and equality depends only on the address text and the user
 * name.
 */
package jp.co.teldatix.coreports.view.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.view.CrInvalidSessionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public abstract class Dms implements Serializable {

private static final long serialVersionUID = 1L;
	public static final String VALUE_DEFAULT_ROOT = "Print";
	/**
	 * Charset used for URL encoding and for decoding text responses; subclasses also use it to
	 * read templates and to write request bodies.
	 */
	static final String ENCODING = "utf-8";
	/**
	 * Path segment appended to the service URL to probe which server variant answers.
	 */
	private final static String DMS_VERSION_JAVA = "version";

	/**
	 * DeliverySystemのバージョンを表す列挙型です。
	 */
	public enum Version {
		/**
		 * Each constant's numeric value is its ordinal, so declaration order defines the mapping
		 * (DMS_2011 = 0, DMS_FOR_JAVA = 1, DMS_FOR_NET = 2), and reordering the constants changes
		 * what getValue and fromValue agree on.
		 */
		DMS_2011,
		DMS_FOR_JAVA,
		DMS_FOR_NET;

		int getValue() {
			return ordinal();
		}

		static Version fromValue(int value) {
			// Inverse of getValue by array index; any value outside 0 to 2 throws
			// ArrayIndexOutOfBoundsException.
			return values()[value];
		}

	}

	/**
	 * 認証方法を表す列挙型です。
	 */
	public enum AuthType {
		/** ユーザ名とパスワードによる認証 */
		PASSWORD,
		/** OAuthによる認証 */
		OAUTH
	};

	/**
	 * 接続先DMSのバージョンに応じたインスタンスを生成します。
	 * <p>
	 * アプリケーション側で始めからDMSのクライアントクラスを new で生成することは出来ません。
	 *
	 * @param address
	 *            DMSのアドレスです(サービスインターフェースURL)
	 * @return 生成したクラス (生成に失敗した場合は null)
	 */
	public static Dms create(URL address) {
		// Any IOException makes create return null rather than a client, including a
		// MalformedURLException from building the probe URL or a connection failure.
		try {
			Version version = Dms.detectVersion(address);
			/* リフレクションは使わない... */
			Dms dms;
			// The switch has a case for every Version constant, so the default branch is reached
			// only if a constant is added without a case here.
			switch (version) {
			case DMS_2011:
				dms = new Dms2011();
				break;
			case DMS_FOR_JAVA:
				dms = new DmsForJava();
				break;
			case DMS_FOR_NET:
				dms = new DmsForNet();
				break;
			default:
				throw new AssertionError();
			}
			// Subclass constructors take no arguments and only set authType, so the address is
			// assigned here after construction.
			dms.address = address;
			Debug.trace(dms);
			return dms;
		} catch (IOException ioex) {
			return null;
		}
	}

	/*
	 * versionの取得に失敗したらDMS_2011、応答にjavaが含まれていればDMS_FOR_JAVA、それ以外はDMS_FOR_NET
	 */
	private static Version detectVersion(URL address) throws IOException {
		URL javaVersionURL = Dms.appendPath(address, DMS_VERSION_JAVA);
		HttpURLConnection conn = (HttpURLConnection) javaVersionURL
				.openConnection();
		// The probe uses the shared timeouts, so a silent server makes create fail after 20
		// seconds instead of blocking.
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setRequestMethod("GET");
		try {
			conn.connect();
			// Only a non-2xx status maps to DMS_2011; an exception while connecting or reading is
			// not caught here and propagates, so create returns null.
			if (isFailure(conn.getResponseCode())) {
				return Version.DMS_2011;
			}
			String contents = "";
			try (InputStreamReader reader = new InputStreamReader(
					conn.getInputStream(), ENCODING)) {
				contents = IoUtil.getStringFileData(reader);
			}
			// The match is case-insensitive and can be anywhere in the body, so a body containing
			// 'JAVA' selects DMS_FOR_JAVA, and any other successful reply, even an empty one,
			// selects DMS_FOR_NET.
			if (contents.toLowerCase().contains("java")) {
				return Version.DMS_FOR_JAVA;
			}
			return Version.DMS_FOR_NET;
		}

		finally {
			conn.disconnect();
		}
	}

	/**
	 * Only 200 to 206 count as success; every other code is a failure, including redirects (3xx).
	 */
	private static boolean isFailure(int responseCode) {
		switch (responseCode) {
		case HttpURLConnection.HTTP_OK:
		case HttpURLConnection.HTTP_CREATED:
		case HttpURLConnection.HTTP_ACCEPTED:
		case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
		case HttpURLConnection.HTTP_NO_CONTENT:
		case HttpURLConnection.HTTP_RESET:
		case HttpURLConnection.HTTP_PARTIAL:
			return false;
		default:
			return true;
		}
	}

	/**
	 * DMSへのセッションをすべて初期化します。
	 */
	public static void clearAllSessions() {

		// Empties the cookie store of the JVM-wide default CookieHandler, which affects every
		// connection in the process that uses it; the cast requires that default to be a
		// CookieManager.
		CookieManager manager = (CookieManager) CookieHandler.getDefault();
		manager.getCookieStore().removeAll();
	}

	/**
	 * 引数に渡された文字列をURLエンコード(UTF-8)して返します。
	 *
	 * @param str
	 *            str 変換する文字列
	 * @return 変換されたURLエンコード文字列
	 */
	static String urlEncode(String str) {
		try {
			// URLEncoder applies form encoding, so a space becomes '+' and '&' becomes '%26': 'a
			// b&c' gives 'a+b%26c'.
			return URLEncoder.encode(str, ENCODING);
		} catch (UnsupportedEncodingException uex) {
			/* UTF-8は知っているはず */
			throw new AssertionError(uex);
		}
	}

	static URL appendPath(URL url, String path) throws MalformedURLException {
		String urlString = url.toString();
		// The path is joined as text and reparsed, so callers can pass a query such as
		// LogonCrypto?userName=... and it becomes part of the URL; a result that is not a valid
		// URL throws MalformedURLException.
		return new URL(IoUtil.appendPath(urlString, path));
	}

	/**
	 * Connect and read timeout in milliseconds (20 seconds), applied to the probe and to every
	 * execute call.
	 */
	private static final int TIMEOUT = 20 * 1000;

	/**
	 * Service interface URL set by create; it is the base for appendPath and the target of the
	 * SOAP POSTs in Dms2011.
	 */
	URL address;
	/**
	 * userName and password are read by subclasses, for example to log on again after a session
	 * error; userName is also part of equals, hashCode and toString.
	 */
	String userName;
	String password;
	/**
	 * root and path are filled by setAbsolutePath or setDefaultRootAndPath and inserted into
	 * upload, print and conversion requests; both stay null until one of those methods runs.
	 */
	String root;
	String path;
	AuthType authType;
	boolean selected = false;

	/**
	 * HttpURLConnectionの設定と実行を行い、レスポンスを文字列として返します。
	 *
	 * @param url
	 *            リクエストするURL
	 * @param callback
	 *            {@link HttpURLConnectionCallback}を実装したクラスのインスタンス
	 * @return レスポンスの文字列
	 * @throws IOException
	 *             設定やレスポンスの取得に失敗した場合
	 */
	String execute(URL url, HttpURLConnectionCallback callback)
			throws IOException {

		Debug.trace(url);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			// The callback runs after the timeouts are set and before connect, so this is where
			// callers choose the method, add headers and write the body; with no callback the
			// request is a plain GET.
			if (callback != null) {
				callback.beforeConnect(conn);
			}
			conn.connect();
			// A non-2xx status is thrown as an IOException that the catch below handles, so the
			// error body is still inspected.
			if (isFailure(conn.getResponseCode())) {
				throw new IOException(conn.getResponseMessage());
			}

			String contentType = conn.getContentType();
			String ret;
			// The content type must match exactly: a binary body is Base64-encoded so the method
			// can always return a String. Any other type, e.g. text/xml; charset=utf-8, or a
			// missing type, is decoded as UTF-8 whatever charset it declares.
			if ("application/octet-stream".equals(contentType)) {
				byte[] byteResponse;

				/* responseBodyをbyteResponseに登録 */
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// The body is copied in 8 KB chunks until read returns -1, so the whole body is
				// held in memory before encoding.
				byte[] buffer = new byte[8192];
				int len;
				try (BufferedInputStream bis = new BufferedInputStream(
						conn.getInputStream())) {
					while ((len = bis.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
				}
				byteResponse = out.toByteArray();
				ret = Base64.encode(byteResponse);
			} else {

				try (InputStreamReader reader = new InputStreamReader(
						conn.getInputStream(), ENCODING)) {
					ret = IoUtil.getStringFileData(reader);
				}
			}
			return ret;
		} catch (IOException ioex) {
			// An error body replaces the original exception. A body containing either server
			// exception name or the session-invalid message becomes CrInvalidSessionException, and
			// any other body becomes an IOException whose message is the body text. Without an
			// error body the original exception is rethrown.
			if (conn.getErrorStream() != null) {
				try (InputStreamReader reader = new InputStreamReader(
						conn.getErrorStream(), ENCODING)) {
					String message = IoUtil.getStringFileData(reader);
					if (message
							.contains("Hos.CoServer.Exceptions.SessionException")
							|| message
									.contains("Hos.CoServer.Exceptions.TimeoutException")
							|| message.contains("認証が無効です。")) {
						throw new CrInvalidSessionException();
					}
					throw new IOException(message);
				}
			}
			throw ioex;
		} finally {
			conn.disconnect();
		}
	}

	abstract boolean logonCrypto(String userName, String password);

	abstract String cryptoPassword(String password);

	abstract URL getRedirectURL();

	abstract URL getOAuthURL(String userName);

	/**
	 * 登録しているユーザーアカウント情報の更新を行います。
	 * 更新に必要な情報はスコープと認証コードです。
	 *
	 * @param code
	 *            認証に必要なコードです。この値は種類（スコープ）によって異なります。
	 */
	public abstract void updateAccount(String code);

	/**
	 * サポートされているプリンタ名のリストを返します。
	 *
	 * @return プリンタ名のリスト
	 */
	public abstract List<String> getPrinterNames();

	/**
	 * 引数に渡されたプリンター名のプリンタ情報を取得します。
	 *
	 * @param printerName
	 *            プリンタ名
	 * @return プリンタ情報
	 */
	public abstract CrPrinter getPrinter(String printerName);

	/**
	 * 引数に渡されたファイルをアップロードします。
	 *
	 * @param f
	 *            アップロードするファイル
	 * @return アップロードした際のファイル名
	 */
	public abstract String putDocument(File f);

	/**
	 * ファイル名とプリンタ、暗号化されたパスワードを引数に取り印刷を行います。
	 *
	 * @param fileName
	 *            印刷するファイル名
	 * @param printer
	 *            印刷するプリンタ情報
	 * @param encodedPassword
	 *            暗号化したパスワード
	 */
	public abstract void printDocument(String fileName, CrPrinter printer,
			String encodedPassword);

	/**
	 * ファイル名と暗号化されたパスワードを引数に取りPDFに変換します。
	 *
	 * @param fileName
	 *            PDFに変換するファイル名
	 * @param encodedPassword
	 *            暗号化したパスワード
	 * @return 変換されたPDFのデータ
	 */
	public abstract String convertPdf(String fileName,
			String encodedPassword);

	/**
	 * DMSでの対象となるドキュメントの絶対パスを設定します。
	 * 絶対パスのルートがデフォルトのルートと異なる場合、このメソッドを使用します。
	 *
	 * @param absolutePath
	 *            絶対パス
	 */
	public void setAbsolutePath(String absolutePath) {

		// Empty segments from leading, trailing or doubled slashes are skipped; the first
		// non-empty segment becomes root and the rest are rejoined with a leading slash each.
		// Example: '/Print/user1//docs/' gives root 'Print' and path '/user1/docs'. A single
		// segment gives path '', and an empty or slash-only string leaves root unchanged and sets
		// path to ''.
		String[] folders = absolutePath.split("/");
		StringBuilder builder = new StringBuilder();
		boolean start = true;
		for (String folder : folders) {
			if (folder.length() > 0) {
				if (start) {
					root = folder;
					start = false;
				} else {
					builder.append("/").append(folder);
				}
			}
		}
		path = builder.toString();
	}

	/**
	 * DMSでの対象となるドキュメントの絶対パスをデフォルトの
	 * root=Print、path=/{ユーザー名}に設定します。
	 * Print Path以外を利用する場合は、{@link #setAbsolutePath(java.lang.String)}
	 * の引数でパスを指定します。
	 */
	public void setDefaultRootAndPath() {

		root = VALUE_DEFAULT_ROOT;
		// userName must be set before this call, because its current value is copied into path;
		// e.g. user1 gives root 'Print' and path '/user1'.
		path = "/" + userName;

	}

	/**
	 * 設定されたアドレス(サービスインターフェース)を取得します。
	 *
	 * @return 設定されたアドレス
	 */
	public URL getAddress() {
		return address;
	}

	/**
	 * 設定されたユーザー名を取得します。
	 *
	 * @return 設定されたユーザー名
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 設定されたログインパスワードを取得します。
	 *
	 * @return 設定されたログインパスワード
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 設定された絶対パスのルートを取得します。
	 *
	 * @return 設定された絶対パスのルート
	 */
	public String getRoot() {
		return root;
	}

	/**
	 * 設定された絶対パスを取得します。
	 *
	 * @return 設定された絶対パス
	 */
	public String getPath() {
		return path;
	}

	/**
	 * 選択状態を取得します。
	 *
	 * @return 選択状態
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * 選択状態を設定します。
	 *
	 * @param selected
	 *            真偽値
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * このDMSを表す文字列を返します。
	 *
	 * @return 「ユーザーネーム [DMSホスト]」
	 */
	@Override
	public String toString() {
		// getAuthority gives host and port as written in the URL, e.g. 'user1 [server:8080]'.
		return userName + " [" + address.getAuthority() + "]";
	}

	/**
	 * 認証方法を取得します。
	 * 取得できる値は{@link #create(java.net.URL) create}メソッドで自動的に認識した接続先DMSのバージョンによって異なります。
	 *
	 * @return DMSの認証方法
	 */
	public AuthType getAuthType() {
		return authType;
	}

	/**
	 * インスタンスのハッシュコードを返します。
	 * アドレスとユーザネームの値からハッシュコードが算出されます。
	 *
	 * @return インスタンスのハッシュコード
	 */
	@Override
	public int hashCode() {
		// Built from the same two values that equals compares, so equal clients always get equal
		// hash codes.
		int hash = Objects.hash(addressKey(), userName);
		return hash;
	}

	/**
	 * インスタンス同士を比較します。
	 * アドレスとユーザネームが同じ場合、同一のインスタンスとみなされます。
	 *
	 * @param obj
	 *            比較するインスタンス
	 * @return 比較結果
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// The class check is exact, so clients of different subclasses are never equal, even with
		// the same address and user.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Dms other = (Dms) obj;
		if (!Objects.equals(this.addressKey(), other.addressKey())) {
			return false;
		}
		if (!Objects.equals(this.userName, other.userName)) {
			return false;
		}
		return true;
	}

	private String addressKey() {
		// Comparing the URL's text form keeps matching purely textual and avoids the host name
		// lookup that URL.equals and URL.hashCode may perform.
		return address == null ? null : address.toExternalForm();
	}

	/**
	 * XMLから最初に見つかったタグの値を取得します。
	 * タグが無い場合はデフォルト値を返します。
	 */
	protected String tag(Document doc, String tagName, String defaultValue) {
		// getElementsByTagName searches the whole tree in document order, so the first element
		// with that name at any depth wins; an element that is present but empty yields '' rather
		// than the default.
		NodeList list = doc.getElementsByTagName(tagName);
		if (list.getLength() > 0) {
			return list.item(0).getTextContent();
		}
		return defaultValue;
	}

	protected int tag(Document doc, String tagName, int defaultValue) {
		NodeList list = doc.getElementsByTagName(tagName);
		if (list.getLength() > 0) {
			// The text must be a plain decimal integer; surrounding whitespace or any other text
			// throws NumberFormatException instead of falling back to the default.
			return Integer.valueOf(list.item(0).getTextContent());
		}
		return defaultValue;
	}

	/**
	 * These helpers add a header, so they must run before the connection opens, that is, inside a
	 * beforeConnect callback.
	 */
	protected void requireXml(HttpURLConnection conn) {
		conn.addRequestProperty("content-type", "text/xml");
	}

	protected void requireJson(HttpURLConnection conn) {
		conn.addRequestProperty("content-type", "application/json");
	}

	protected void requireSoap(HttpURLConnection conn) {
		conn.addRequestProperty("content-type", "application/soap+xml; charset=utf-8");
	}

	/**
	 * execute hands this hook the still-unconnected connection. Dms2011 reuses the same callback
	 * when it retries after logging on again, so the body the callback writes is sent once per
	 * attempt.
	 */
	interface HttpURLConnectionCallback {

		void beforeConnect(HttpURLConnection conn) throws IOException;
	}

}
