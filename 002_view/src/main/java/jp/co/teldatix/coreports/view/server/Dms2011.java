/*
 * Implements the password-authenticated client that create returns when the version probe gets a
 * non-2xx status. Logon, password encryption and printer queries are GET requests whose parameters
 * are URL-encoded into a query appended to the service address. Upload, print and PDF conversion
 * POST a SOAP body built by filling a classpath template with String.format. Replies are parsed
 * into DOM documents and read with the inherited tag helpers, and IOException and parse errors are
 * wrapped in CrViewException. All calls except logonCrypto and cryptoPassword go through
 * executeWithSession, which after a session error logs on again once with the stored credentials
 * and retries.
 */
package jp.co.teldatix.coreports.view.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.view.CrInvalidSessionException;
import jp.co.teldatix.coreports.view.CrViewException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class Dms2011 extends Dms {
	/**
	 * Same text that execute looks for in error bodies to detect an invalid session.
	 */
	static final String SESSION_ERROR_MESSAGE = "認証が無効です。";

	private static final long serialVersionUID = 2L;

	/**
	 * Classpath templates for the SOAP bodies; the placeholders in each must match the order and
	 * types of the arguments its method passes to String.format.
	 */
	private static final String TEMPLATE_PUT_DOCUMENT = "/jp/co/teldatix/coreports/view/res/SoapTemplatePutDocument.xml";
	private static final String TEMPLATE_PRINT_DOCUMENT = "/jp/co/teldatix/coreports/view/res/SoapTemplatePrintDocument.xml";
	private static final String TEMPLATE_CONVERT_PDF = "/jp/co/teldatix/coreports/view/res/SoapTemplateConvertPdf.xml";

	/**
	 * Only password logon is implemented in this class: the OAuth methods throw, and getAuthType
	 * reports PASSWORD.
	 */
	Dms2011() {
		authType = AuthType.PASSWORD;
	}

	/* 外部エンティティを読み込まないパーサを生成します */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		docBuilder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		return docBuilder;
	}

	/**
	 * Retries exactly once. On CrInvalidSessionException it logs on with the stored userName and
	 * password and repeats the request with the same callback, so a POST body is written again. If
	 * logon fails, the original exception is rethrown, and a second failure of any kind propagates
	 * unchanged.
	 */
	private String executeWithSession(URL url, HttpURLConnectionCallback callback) throws IOException {
		try {
			return execute(url, callback);
		} catch (CrInvalidSessionException ex) {
			if (logonCrypto(userName, password)) {
				return execute(url, callback);
			} else {
				throw ex;
			}
		}
	}

	@Override
	URL getRedirectURL() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	URL getOAuthURL(String userName) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void updateAccount(String code) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	boolean logonCrypto(String userName, String password) {
		try {
			// Calls execute directly, not executeWithSession, so a session error during logon
			// cannot start another logon. Any IOException, including a non-2xx status, yields
			// false, and the response body is not read for a result.
			String template = "LogonCrypto?userName=%s&password=%s";
			String query = String.format(template, urlEncode(userName), urlEncode(password));
			URL url = Dms.appendPath(address, query);
			execute(url, null);
			return true;
		} catch (IOException ex) {
			return false;
		}
	}

	@Override
	String cryptoPassword(String password) {
		try {
			// Not retried on a session error; the encrypted value is the text of the first string
			// element of the reply, or '' when there is none.
			String template = "CryptoPassword?password=%s";
			String query = String.format(template, urlEncode(password));
			URL url = Dms.appendPath(address, query);
			String xml = execute(url, null);
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			return tag(doc, "string", "");
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public List<String> getPrinterNames() {
		List<String> list = new ArrayList<>();
		try {
			URL url = Dms.appendPath(address, "GetPrinterNames");
			String xml = executeWithSession(url, null);
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			// Each string element becomes one name, in document order; a reply without any yields
			// an empty list.
			NodeList nodes = doc.getElementsByTagName("string");
			for (int i = 0; i < nodes.getLength(); i++) {
				list.add(nodes.item(i).getTextContent());
			}
			return list;
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public CrPrinter getPrinter(String printerName) {
		String template = "GetPrinter?printerName=%s";
		String query = String.format(template, urlEncode(printerName));
		try {
			URL url = Dms.appendPath(address, query);
			String xml = executeWithSession(url, null);
			CrPrinter printer = new CrPrinter();
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			// A missing tag falls back to the default given on its line, e.g. no Copies element
			// means 1 copy and no PrintScale means 100; Copies, PaperSource and PrintScale are
			// parsed as int.
			printer.collate = tag(doc, "Collate", "False");
			printer.color = tag(doc, "Color", "Color");
			printer.copies = tag(doc, "Copies", 1);
			printer.name = tag(doc, "Name", "");
			printer.status = tag(doc, "Status", "PrintOk");
			printer.location = tag(doc, "Location", "");
			printer.deviceName = tag(doc, "DeviceName", "");
			printer.duplex = tag(doc, "Duplex", "Simplex");
			printer.comment = tag(doc, "Comment", "");
			printer.isDefaultPrinter = tag(doc, "IsDefaultPrinter", "false");
			printer.paperSource = tag(doc, "PaperSource", 0);
			printer.printScale = tag(doc, "PrintScale", 100);
			return printer;
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public String putDocument(File file) {
		try {
			// The whole file is read into memory and Base64-encoded for the SOAP body.
			byte[] bytes = IoUtil.getBinaryFileData(file.getAbsolutePath());
			String data = Base64.encode(bytes);
			String template;
			try (InputStream stream = getClass().getResourceAsStream(TEMPLATE_PUT_DOCUMENT)) {
				template = IoUtil.getStringFileData(new InputStreamReader(stream, ENCODING));
			}
			// The stored name is the current time in milliseconds, then '_' and the local name,
			// e.g. 1234_report.xml, so repeated uploads of one file usually get different names;
			// this generated name is what the method returns.
			String uploadFileName = new Date().getTime() + "_" + file.getName();
			Debug.trace("uploadFileName: " + uploadFileName);
			// Arguments follow the template's order: upload name, data, length, root, path. The
			// length is narrowed to int, so a file larger than 2147483647 bytes gives a wrapped
			// value.
			String soap = String.format(template,
					StringUtil.escapeXML(uploadFileName),
					data, (int) file.length(),
					StringUtil.escapeXML(root),
					StringUtil.escapeXML(path));

			// SOAP requests go to the service address itself. The lambda sets POST and the SOAP
			// content type and writes the body, and it runs again if executeWithSession retries.
			// The reply is discarded.
			executeWithSession(address, conn -> {
				conn.setRequestMethod("POST");
				requireSoap(conn);
				conn.setDoOutput(true);
				try (OutputStream os = conn.getOutputStream()) {
					os.write(soap.getBytes(ENCODING));
				}
			});
			return uploadFileName;
		} catch (IOException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public void printDocument(String fileName, CrPrinter printer, String password) {
		try {
			String template;
			try (InputStream stream = getClass().getResourceAsStream(TEMPLATE_PRINT_DOCUMENT)) {
				template = IoUtil.getStringFileData(new InputStreamReader(stream, ENCODING));
			}
			// A null password is replaced by '' before formatting.
			if (password == null) {
				password = "";
			}
			// Sixteen arguments in the template's order: root, path, file name and password first,
			// then the printer fields as getPrinter fills them. Free-text values are XML-escaped,
			// and the others are inserted as they are.
			String soap = String.format(template,
					StringUtil.escapeXML(root),
					StringUtil.escapeXML(path),
					StringUtil.escapeXML(fileName),
					StringUtil.escapeXML(password),
					printer.collate,
					printer.color,
					printer.copies,
					StringUtil.escapeXML(printer.name),
					printer.status,
					StringUtil.escapeXML(printer.location),
					StringUtil.escapeXML(printer.deviceName),
					printer.duplex,
					StringUtil.escapeXML(printer.comment),
					printer.isDefaultPrinter,
					printer.paperSource,
					printer.printScale);
			executeWithSession(address, conn -> {
				conn.setRequestMethod("POST");
				requireSoap(conn);
				conn.setDoOutput(true);
				try (OutputStream os = conn.getOutputStream()) {
					os.write(soap.getBytes(ENCODING));
				}
			});
		} catch (IOException ex) {
			throw new CrViewException(ex);
		}
	}

	@Override
	public String convertPdf(String fileName, String password) {
		try {
			String template;
			try (InputStream stream = getClass().getResourceAsStream(TEMPLATE_CONVERT_PDF)) {
				template = IoUtil.getStringFileData(new InputStreamReader(stream, ENCODING));
			}
			if (password == null) {
				password = "";
			}
			String soap = String.format(template, StringUtil.escapeXML(root), StringUtil.escapeXML(path),
					StringUtil.escapeXML(fileName), StringUtil.escapeXML(password));
			String xml = executeWithSession(address, conn -> {
				conn.setRequestMethod("POST");
				requireSoap(conn);
				conn.setDoOutput(true);
				try (OutputStream os = conn.getOutputStream()) {
					os.write(soap.getBytes(ENCODING));
				}
			});
			DocumentBuilder docBuilder = newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(xml)));
			// The converted document is the text of the first BinaryData element, or '' when the
			// reply has none.
			return tag(doc, "BinaryData", "");
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new CrViewException(ex);
		}
	}

}
