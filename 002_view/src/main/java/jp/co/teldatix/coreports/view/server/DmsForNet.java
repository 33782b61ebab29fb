/*
 * Talks to a coServer web service over HTTP for Dms. Each operation builds a query under address
 * with appendPath and sends it through execute. XML replies are parsed with a DOCTYPE-rejecting
 * DocumentBuilder and read with tag. sessionID is set by updateAccount from an OAuth token or by
 * logonCrypto from a logon reply, and is sent as the sid parameter, so one of those must run
 * before the printer and document calls. Failures are rethrown as the unchecked CrViewException,
 * except in logonCrypto, which returns false.
 */
package jp.co.teldatix.coreports.view.server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.view.CrInvalidSessionException;
import jp.co.teldatix.coreports.view.CrViewException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * coServer(Web)サービス
 * 
 */
class DmsForNet extends Dms {

	/** セッションタイムアウトの時の.NETの例外 */
	static final String SESSION_EXCEPTION_NAME = "Hos.CoServer.Exceptions.SessionException";

	/** タイムアウトの時の.NETの例外 */
	static final String TIMEOUT_EXCEPTION_NAME = "Hos.CoServer.Exceptions.TimeoutException";

	private static final long serialVersionUID = 2L;

	private static final String CLIENT_ID = "YOUR_CLIENT_ID";

	private static final String REDIRECT_URI = "redirect";

	private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

	private static final String TWO_HYPHEN = "--";

	private static final String EOL = "\r\n";

	/**
	 * Chosen once per class load, so every multipart upload in one JVM shares this separator; it
	 * must not occur inside field values or file bytes.
	 */
	private static final String BOUNDARY = UUID.randomUUID().toString();

	/** セッションID */
	String sessionID;

	/** アクセストークンの有効期限 */
	String expire;

	/**
	 * コンストラクタ
	 */
	DmsForNet() {
		// executeWithSession reads this field and retries after a re-logon only under PASSWORD, so
		// with OAUTH each request is sent once.
		this.authType = AuthType.OAUTH;
	}

	/**
	 * セッションIDを文字列で取得する。
	 */
	private String getSID() {
		// Concatenating with "" turns a null sessionID into the text "null" instead of throwing,
		// so URLs can still be built before any logon.
		return sessionID + "";
	}

	/**
	 * 外部エンティティを解決しないDocumentBuilderを作る。
	 */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Rejecting any DOCTYPE stops a reply from declaring entities; such a reply makes parse
		// throw SAXException, which callers wrap.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}

	/**
	 * セッションタイムアウトを考慮し、実行する。
	 * 
	 * @param url URL
	 * @param callback 戻り値の編集処理のコールバック（nullの場合、返された文字列をそのまま返す
	 * @return 結果文字列
	 * @throws IOException on I/O error
	 */
	private String executeWithSession(URL url, HttpURLConnectionCallback callback)
			throws IOException {
		// For any authType other than PASSWORD the request is made once and a session exception
		// propagates unchanged.
		if (!AuthType.PASSWORD.equals(authType))
			return execute(url, callback);

		try {
			return execute(url, callback);
		} catch (CrInvalidSessionException ioex) {
			// logonCrypto refreshes sessionID from the stored userName and password. On success
			// the first sid value in the URL is swapped, e.g. ...?sid=abc&x=1 becomes
			// ...?sid=NEW&x=1, and the request is sent once more, so a second session failure
			// propagates.
			if (logonCrypto(userName, password)) {
				String s = url.toString();
				s = s.replaceFirst("sid=[^&]*", "sid=" + getSID());
				return execute(new URL(s), callback);
			}
			// If logging on again fails, the original session exception is rethrown.
			throw ioex;
		}
	}

	@Override
	URL getOAuthURL(String userName) {
		try {
			String query;
			// Without a user name the query has only clientId and redirectUri, which
			// getRedirectURL relies on; otherwise the encoded name is added as a third parameter.
			if (userName == null) {
				String template = "../oauth/?clientId=%s&redirectUri=%s";
				query =
						String.format(
								template,
								urlEncode(CLIENT_ID),
								urlEncode(REDIRECT_URI));
			} else {
				String template = "../oauth/?clientId=%s&redirectUri=%s&userName=%s";
				query =
						String.format(
								template,
								urlEncode(CLIENT_ID),
								urlEncode(REDIRECT_URI),
								urlEncode(userName));
			}
			URL url = appendPath(address, query);
			// Normalizing the URI collapses the leading ../ of the query against the path that
			// appendPath produced.
			return url.toURI().normalize().toURL();
		} catch (IOException | URISyntaxException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	URL getRedirectURL() {
		try {
			URL url = getOAuthURL(null);
			// Resolving the relative name against .../oauth/?... replaces everything after the
			// last slash, giving the oauth folder followed by the redirect name. OAuthDialog
			// treats any page location starting with this text as the redirect.
			return url.toURI().resolve(REDIRECT_URI).toURL();
		} catch (IOException | URISyntaxException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public void updateAccount(String code) {
		try {
			// code is inserted unencoded because it arrives already in key=value form, as
			// OAuthDialog.getCode returns text starting at code=.
			String template = "oauth/token?clientId=%s&redirectUri=%s&clientSecret=%s&%s";
			String query =
					String.format(
							template,
							urlEncode(CLIENT_ID),
							urlEncode(REDIRECT_URI),
							urlEncode(CLIENT_SECRET),
							code);
			URL url = appendPath(address, query);
			String text = execute(url, null);
			// The reply is read as form-style pairs, e.g. accessToken=t1&expiresIn=3600 sets
			// sessionID to t1 and expire to 3600; other keys are ignored.
			String[] entries = text.split("&");
			for (String e : entries) {
				String[] entry = e.split("=");
				if ("accessToken".equals(entry[0])) {
					sessionID = entry[1];
				} else if ("expiresIn".equals(entry[0])) {
					expire = entry[1];
				}
			}

			// The new token is used as sid to fetch the user record, and its userName element
			// replaces the stored user name.
			url = appendPath(address, "user?sid=" + getSID());
			String xml = execute(url, conn -> requireXml(conn));
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			this.userName = tag(doc, "userName", "");
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	boolean logonCrypto(String userName, String password) {
		try {
			String template = "logon?userName=%s&password=%s&crypto=true";
			String query = String.format(
					template,
					urlEncode(userName),
					urlEncode(password));
			URL url = appendPath(address, query);
			String xml = execute(url, conn -> requireXml(conn));
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			// Any I/O or parse failure clears sessionID and returns false instead of throwing;
			// executeWithSession uses that result to decide whether to retry.
			sessionID = tag(doc, "sid", "");
			return true;
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			sessionID = null;
			return false;
		}
	}

	@Override
	String cryptoPassword(String password) {
		try {
			// Asks the server to encrypt the password and returns the text of the string element
			// in its reply.
			String template = "password/crypto?password=%s";
			String query = String.format(template,
				urlEncode(password));
			URL url = appendPath(address, query);
			String xml = execute(url, conn -> requireXml(conn));
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			return tag(doc, "string", "");
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	/**
	 * プリンタ名一覧を取得する。
	 * 
	 * @return プリンタ名一覧
	 */
	@Override
	public List<String> getPrinterNames() {
		List<String> list = new ArrayList<>();
		try {
			URL url = appendPath(address, "printer/names?sid=" + getSID());
			// Each string element in the reply becomes one entry in document order, so a reply
			// with none gives an empty list; DOMException from reading text is wrapped too.
			String xml = executeWithSession(url, conn -> requireXml(conn));
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			NodeList nodes = doc.getElementsByTagName("string");
			for (int i = 0; i < nodes.getLength(); i++) {
				list.add(nodes.item(i).getTextContent());
			}
		} catch (IOException | ParserConfigurationException | SAXException | DOMException ex) {
			throw new CrViewException(ex);
		}
		return list;
	}

	/**
	 * プリンタ設定を取得する。
	 * 
	 * @param printerName プリンタ名
	 * @return プリンタ設定
	 */
	@Override
	public CrPrinter getPrinter(String printerName) {
		String template = "printer?sid=%s&printerName=%s";
		String query = String.format(template, getSID(),
				urlEncode(printerName));
		try {
			URL url = appendPath(address, query);
			String xml = executeWithSession(url, conn -> requireXml(conn));

			Debug.trace(xml);
			CrPrinter printer = new CrPrinter();
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			// Each call passes its own default to tag: text such as "Simplex" for duplex, or
			// numbers such as 1 for copies and 100 for printScale.
			printer.collate = tag(doc, "collate", "false");
			printer.color = tag(doc, "color", "Color");
			printer.copies = tag(doc, "copies", 1);
			printer.name = tag(doc, "name", "");
			printer.location = tag(doc, "location", "");
			printer.deviceName = tag(doc, "deviceName", "");
			printer.duplex = tag(doc, "duplex", "Simplex");
			printer.comment = tag(doc, "comment", "");
			printer.paperSource = tag(doc, "paperSource", 0);
			printer.printScale = tag(doc, "printScale", 100);
			return printer;
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	/**
	 * ファイルをアップロードする。
	 * <p>
	 * <span color="red">Dmsを開いていないと正常に動作しない。</span>
	 * <p>
	 * ファイル名にタイムスタンプをつけて重複がないようにする。
	 * </p>
	 * 
	 * @param file ファイル
	 * @return サーバでのファイル名（文書名）
	 */
	@Override
	public String putDocument(final File file) {
		String query = "document/upload";
		try {
			byte[] bytes = IoUtil.getBinaryFileData(file.getAbsolutePath());
			// Prefixing epoch milliseconds separates repeated uploads of one file, e.g. report.pdf
			// sent at 123 becomes 123_report.pdf, and this name is returned for later print or
			// convert calls.
			String uploadFileName = new Date().getTime() + "_" + file.getName();
			Debug.trace("uploadFileName: " + uploadFileName);

			URL url = appendPath(address, query);
			// The callback turns the request into a chunked multipart POST and writes the whole
			// body. getSID is read inside it, so a retry after re-logon sends the new sid.
			executeWithSession(url, (HttpURLConnection conn) -> {
				conn.setDoOutput(true);
				conn.setUseCaches(false);
				conn.setChunkedStreamingMode(0);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Connection", "Keep-Alive");
				conn.setRequestProperty("Content-Type",
						"multipart/form-data; boundary=" + BOUNDARY);

				try (OutputStream os = conn.getOutputStream()) {
					Map<String, String> params =
							new HashMap<String, String>() {
								{
									put("sid", getSID());
									put("rootName", root);
									put("folderPath", path);
									put("documentName",
											uploadFileName);
									put("overwrite", "true");
									put("sizeCheck", "false");
								}
							};

					// The write order is fixed: form fields and the file part header first, then
					// the raw file bytes, then the closing boundary.
					String params2 = createMultipartURLParameters(params,
							file.getName());
					os.write(params2.getBytes("utf-8"));
					os.write(bytes);
					// The closing delimiter is CRLF, --BOUNDARY--, CRLF; the leading CRLF ends the
					// file data.
					String closingContents = new StringBuilder(EOL)
							.append(TWO_HYPHEN)
							.append(BOUNDARY)
							.append(TWO_HYPHEN)
							.append(EOL).toString();
					os.write(closingContents.getBytes("utf-8"));
					os.flush();
				}
			});
			return uploadFileName;
		} catch (IOException ex) {
			Debug.printStackTrace(ex);
			throw new CrViewException(ex);
		}
	}

	/**
	 * 文書を印刷する。
	 * <p>
	 * <span color="red">Dmsを開いていないと正常に動作しない。</span>
	 * </p>
	 * 
	 * @param fileName ファイル
	 * @param printer プリンタ設定
	 * @param password 印刷パスワード
	 */
	@Override
	public void printDocument(final String fileName, final CrPrinter printer,
			final String password) {
		Map<String, String> params = new HashMap<String, String>() {
			{
				put("sid", getSID());
				put("rootName", root);
				put("folderPath", path);
				put("documentName", fileName);
				put("printerName", printer.name);
				put("password", password);
				put("collate", printer.collate);
				put("color", printer.color);
				put("copies", String.valueOf(printer.copies));
				put("duplex", printer.duplex);
				put("paperSource", String.valueOf(printer.paperSource));
				put("printScale", String.valueOf(printer.printScale));
				// printMode is always sent as DocumentDefault; the other print settings come from
				// the CrPrinter.
				put("printMode", "DocumentDefault");
			}
		};

		// Empty or null values are dropped here, so a missing password or printer field is left
		// out of the query.
		String params2 = createURLParameters(params);

		try {
			URL url = appendPath(address, "document/print?" + params2);
			executeWithSession(url, null);
		} catch (IOException ex) {
			Debug.printStackTrace(ex);
			throw new CrViewException(ex);
		}
	}

	/**
	 * ファイルをPDFに変換する。
	 * <p>
	 * <span color="red">Dmsを開いていないと正常に動作しない。</span>
	 * </p>
	 * 
	 * @param fileName ファイル名
	 * @param password パスワード
	 * @return サーバからの応答
	 */
	@Override
	public String convertPdf(final String fileName,
	final String password) {
		Map<String, String> params = new HashMap<String, String>() {
			{
				put("sid", getSID());
				put("rootName", root);
				put("folderPath", path);
				put("documentName", fileName);
				// With download=true the server's reply body is what executeWithSession returns
				// below.
				put("download", "true");
				put("password", password);
			}
		};
		String params2 = createURLParameters(params);

		try {
			URL url = appendPath(address, "document/convert/pdf?" + params2);
			// A null callback makes execute return the reply text unchanged.
			return executeWithSession(url, null);
		} catch (IOException ex) {
			Debug.printStackTrace(ex);
			throw new CrViewException(ex);
		}
	}

	/**
	 * パラメータマップからURLのクエリ文字列を作る。
	 * <p>
	 * E.g. "a=b&c=d"
	 * </p>
	 * 
	 * @param params パラメータマップ
	 * @return URLのクエリ文字列
	 */
	private String createURLParameters(Map<String, String> params) {
		// Keys are used as given and only values are URL-encoded. Entries with null or empty
		// values are skipped, e.g. {sid=s1, password=} gives sid=s1. Pair order follows HashMap
		// iteration and is not fixed.
		return params.entrySet().stream()
				.filter(e -> !StringUtil.isNullOrEmpty(e.getValue()))
				.map(e -> e.getKey() + "=" + urlEncode(e.getValue()))
				.collect(Collectors.joining("&"));
	}

	/**
	 * パラメータマップからmultipart/form-data形式の本文（ファイル部のヘッダまで）を作る。
	 * @param params パラメータマップ
	 * @param fileName ファイル名
	 * @return multipart本文の先頭部分
	 */
	private String createMultipartURLParameters(Map<String, String> params, String fileName) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			// Each field becomes one part: the boundary line, a Content-Disposition naming the
			// field, a blank line, then the value written unencoded.
			builder.append(TWO_HYPHEN).append(BOUNDARY).append(EOL);
			builder.append("Content-Disposition: form-data; name=\"")
					.append(param.getKey()).append("\"").append(EOL);
			builder.append(EOL);
			builder.append(param.getValue()).append(EOL);
		}

		// The file part is left open after its headers and blank line; putDocument writes the
		// bytes and the closing boundary.
		builder.append(TWO_HYPHEN).append(BOUNDARY).append(EOL);
		builder.append("Content-Disposition: form-data; name=\"uploadFile\"; filename=\"")
				.append(fileName).append("\"").append(EOL);
		builder.append("Content-Transfer-Encoding: binary").append(EOL);
		builder.append(EOL);

		return builder.toString();
	}
}
