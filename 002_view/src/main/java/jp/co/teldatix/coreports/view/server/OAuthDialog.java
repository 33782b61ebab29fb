/*
 * Shows the OAuth server's page in a WebView and captures the authorization code once the browser
 * reaches the redirect address. show asks dms for both URLs, watches each finished page load and,
 * on a location under the redirect prefix, stores the tail from code= and closes through handleOk.
 * The caller then reads getCode, which stays null if no code appeared.
 */
package jp.co.teldatix.coreports.view.server;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebEvent;
import javafx.scene.web.WebView;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.AlertDialog;
import jp.co.teldatix.coreports.view.Dialog;

/**
 * OAuth2による認証をおこなうためのダイアログ。
 * WebViewにOAuthサーバのページを表示する。
 * 
 */
public class OAuthDialog extends Dialog {
	private final WebView webView = new WebView();

	private WebEngine engine;

	private Dms dms;

	private String code = null;

	private String userName;

	/**
	 * コンストラクタ
	 * 
	 * @param owner 親のウィンドウ
	 * @param bundle リソースバンドル
	 * @param dms Dms
	 * @param userName ユーザ名
	 */
	public OAuthDialog(Window owner, ResourceBundle bundle,
			Dms dms, String userName) {
		super(owner, bundle, false, false);

		this.dms = dms;
		this.userName = userName;

		webView.setPrefWidth(450.0);
		webView.setPrefHeight(300.0);
		engine = webView.getEngine();
		// JavaScript alert calls from the page open an AlertDialog with the alert text and wait
		// until it is closed.
		engine.setOnAlert((WebEvent<String> event) -> {
			AlertDialog dialog = new AlertDialog(owner, bundle, true, false);
			String message = event.getData();
			dialog.setMessage(message);
			dialog.showAndWait();
		});
		setContent(webView);
	}

	@Override
	public void show() {

		final String redirect = dms.getRedirectURL().toString();

		URL url = dms.getOAuthURL(userName);

		Debug.trace("redirect: " + redirect);
		Debug.trace("oauth: " + url);

		engine.getLoadWorker().stateProperty()
				.addListener((o, oldValue, newValue) -> {
					if (Worker.State.SUCCEEDED.equals(newValue)) {
						String location = engine.getLocation();
						if (location.startsWith(redirect)) {
							// lastIndexOf keeps everything from the last code= onward, e.g.
							// .../redirect?code=abc yields code=abc, the key=value form that
							// updateAccount appends to its token query.
							int index = location.lastIndexOf("code=");
							if (index > 0) {
								code = location.substring(index);
							}
							handleOk(null);
						}
					}
				});
		// The listener is registered before load, so the first completed load is already observed.
		engine.load(url.toString());
		super.show();
	}

	/**
	 * codeを取得する。
	 * 
	 * @return code
	 */
	public String getCode() {
		return code;
	}
}
