/*
 * Supplies the client that create returns when a successful version probe reply contains 'java'.
 * Its constructor sets the authentication type to OAUTH. Each of the ten overridden operations
 * throws UnsupportedOperationException, so on an instance only what Dms itself implements works,
 * such as the accessors, setAbsolutePath, equals and toString.
 */
package jp.co.teldatix.coreports.view.server;

import java.io.File;
import java.net.URL;
import java.util.List;

class DmsForJava extends Dms {

	private static final long serialVersionUID = 2L;

	DmsForJava() {
		authType = AuthType.OAUTH;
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
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	String cryptoPassword(String password) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public List<String> getPrinterNames() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public CrPrinter getPrinter(String printerName) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String putDocument(File f) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void printDocument(String fileName, CrPrinter printer, String encodedPassword) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String convertPdf(String fileName, String encodedPassword) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

}
