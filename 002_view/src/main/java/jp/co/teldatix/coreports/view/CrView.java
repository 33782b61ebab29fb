/*
 * A JavaFX control that opens documents, renders them through a WebEngine wrapped by CrDocument,
 * and exposes the document, URL, title, page, scale and visibility settings as properties. Setters
 * called before applyInitValues only buffer values in initValues, which that method replays once;
 * after that they write the properties directly. Opening turns a URL or stream into a local file,
 * then waits on the FX thread for the web engine to load before building the document. Other paths
 * check for a newer version, save the update archive through Background tasks, and show print
 * dialogs for the open file.
 */
package jp.co.teldatix.coreports.view;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.application.Platform;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.ReadOnlyIntegerProperty;
import javafx.beans.property.ReadOnlyIntegerWrapper;
import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.property.ReadOnlyStringProperty;
import javafx.beans.property.ReadOnlyStringWrapper;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.scene.control.Control;
import javafx.scene.web.WebEngine;
import javafx.stage.FileChooser;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.IoUtil;

/**
 * ビューコンポーネント
 */
@SuppressWarnings("javadoc")
public class CrView extends Control {
	/**
	 * checkUpdate fetches this page and searches it with ZIP_PATTERN for the newest archive name.
	 */
	private static final String DOWNLOAD_PAGE = "https://www.vendor.example/download/viewer/";
	/**
	 * The %s takes the version captured by ZIP_PATTERN; the part after the last slash becomes the
	 * suggested save name.
	 */
	private static final String DOWNLOAD_ZIP = "https://www.vendor.example/downloads/CrViewFX-%s.zip";

	/**
	 * Not assigned in this class; opening a non-file URL or a stream uses its tempFileManager for
	 * the local copy, so it must be set first.
	 */
	Bridge bridge;
	ResourceBundle bundle;
	/**
	 * Not assigned in this class; openDocument waits on its load worker and openDocumentInternal
	 * hands it to CrDocument.
	 */
	WebEngine webEngine;
	/**
	 * Passed to both print dialogs along with file; reset to null whenever an open document is
	 * closed.
	 */
	String password = null;
	/**
	 * The local copy being shown: the file itself for file: URLs, otherwise a temp file. The print
	 * dialogs are offered only while it is non-null.
	 */
	File file = null;
	private String defaultTitle;

	/**
	 * Set to true once, in applyInitValues; until then each setter stores its value in initValues
	 * instead of the property.
	 */
	private boolean initialized = false;
	/**
	 * Keys are fixed strings such as Page or ViewScale; values are boxed to match the casts in
	 * applyInitValues.
	 */
	private final Map<String, Object> initValues = new HashMap<>();

	public CrView() {
		this(Locale.getDefault());
	}

	public CrView(Locale locale) {
		// The no-fallback control means a locale without its own bundle falls back to the base
		// bundle rather than to the JVM default locale's bundle.
		ResourceBundle.Control rbcon = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);
		bundle = ResourceBundle.getBundle("jp.co.teldatix.coreports.view.res.strings", locale, rbcon);

		setMaxHeight(200);

		// Kept so closeDocument can restore this title after a document is closed.
		defaultTitle = bundle.getString("application_title");
		title.set(defaultTitle);

		setStyle("-fx-skin: '" + CrViewSkin.class.getName() + "';");
	}

	static {
		// Installs a JVM-wide default CookieManager that accepts all cookies, once when the class
		// loads, so URL connections share cookies; any failure is only logged.
		try {
			CookieManager manager = new CookieManager();
			manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			CookieHandler.setDefault(manager);
		} catch (Exception ex) {
			Debug.printStackTrace(ex);
		}
	}

	/**
	 * The lazy group 1 captures the text between the prefix and the next "zip", e.g.
	 * "CrViewFX-1.2.3.zip" gives "1.2.3"; the dot before zip is unescaped and matches any
	 * character.
	 */
	private static final Pattern ZIP_PATTERN = Pattern.compile("CrViewFX-(.*?).zip");

	/**
	 * Fetches the page in the background, then offers a download when the found version differs
	 * from the running one. versionDialog may be null for a silent check; otherwise it receives a
	 * status message.
	 */
	void checkUpdate(final VersionDialog versionDialog) {
		Background background = new Background(getScene().getWindow(), bundle);
		try {
			background.execute(new Background.Task() {
				private String version = null;

				@Override
				public void doInBackground() {
					try {
						// An IOException leaves version null, which onPostExecute reports as a
						// check error.
						String page = IoUtil.getStringFileData(DOWNLOAD_PAGE, "UTF-8");
						Matcher matcher = ZIP_PATTERN.matcher(page);
						if (matcher.find()) {
							version = matcher.group(1);
						}
					} catch (IOException ex) {
						Debug.printStackTrace(ex);
					}
				}

				@Override
				public void onPostExecute() {
					String currentVersion = null;
					if (version != null) {
						// getClass() is the anonymous task, which shares CrView's package, so this
						// reads that package's manifest version; when the manifest declares none
						// it is null and any found version counts as new.
						Package pkg = getClass().getPackage();
						currentVersion = pkg.getImplementationVersion();
						if (!version.equals(currentVersion)) {
							AlertDialog confirmDownload = new AlertDialog(getScene().getWindow(), bundle, true, true);
							confirmDownload.setMessage(bundle.getString("message_new_version_available"));
							confirmDownload.showAndWait();
							if (!confirmDownload.isCancelled()) {
								downloadUpdate(version);
							}
						}
					}

					// The message is chosen as follows: no version found gives the check-error
					// text, equal versions give the up-to-date text, and anything else gives the
					// formatted latest-version text, e.g. latest 2.0 against current 1.9.
					if (versionDialog != null) {
						String message;
						if (version == null) {
							message = bundle.getString("message_check_error");
						} else if (version.equals(currentVersion)) {
							message = bundle.getString("message_up_to_date");
						} else {
							String format = bundle.getString("message_latest_version_is");
							message = String.format(format, version);
						}
						versionDialog.updateMessage(message);
					}
				}
			});
		} finally {
			background.destroy();
		}
	}

	/**
	 * Asks for a save location first, and cancelling the chooser returns before any network
	 * access. The archive is read fully into memory, then written to the chosen file.
	 */
	private void downloadUpdate(String version) {
		FileChooser chooser = new FileChooser();
		final String zipURL = String.format(DOWNLOAD_ZIP, version);
		// Defaults to the Downloads folder under user.home, with the archive's own name, e.g.
		// CrViewFX-2.0.zip for version 2.0.
		chooser.setInitialDirectory(new File(new File(System.getProperty("user.home")), "Downloads"));
		chooser.setInitialFileName(zipURL.substring(zipURL.lastIndexOf("/") + 1));
		final File zipLocal = chooser.showSaveDialog(getScene().getWindow());
		if (zipLocal == null) {
			return;
		}
		Background background = new Background(getScene().getWindow(), bundle);
		try {
			background.execute(new Background.Task() {
				boolean completed = false;

				@Override
				public void doInBackground() {
					try {
						byte[] bytes = IoUtil.getBinaryFileData(zipURL);
						ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
						FileOutputStream fos = new FileOutputStream(zipLocal);
						try {
							IoUtil.copyStream(bais, fos);
						} finally {
							IoUtil.forceCloseStream(bais);
							IoUtil.forceCloseStream(fos);
						}
						// Set only after the copy finishes without an IOException, so a partial
						// write still reports a download error.
						completed = true;
					} catch (IOException ex) {
						Debug.printStackTrace(ex);
					}
				}

				@Override
				public void onPostExecute() {
					AlertDialog alert = new AlertDialog(getScene().getWindow(), bundle, true, false);
					if (completed) {
						alert.setMessage(bundle.getString("message_download_completed"));
					} else {
						alert.setMessage(bundle.getString("message_download_error"));
					}
					alert.show();
				}
			});
		} finally {
			background.destroy();
		}
	}

	/**
	 * Content is Base64 text; it is decoded only when applyInitValues runs.
	 */
	void setInitDocumentContent(String content) {
		initValues.put("DocumentContent", content);
	}

	void setInitDocumentURL(URL url) {
		initValues.put("DocumentURL", url);
	}

	/**
	 * Replays buffered settings once, in fixed order: document (content wins over URL), page,
	 * scale mode, scale, bars, design layer. Since initialized is set first, the setters called
	 * here write properties directly. Page may follow the document because openDocumentInternal
	 * runs later on the FX thread and reads getPage then. ViewScale applies only if no mode was
	 * buffered or it is USE_SCALE_VALUE. The buffer is cleared even if opening throws.
	 */
	void applyInitValues() {
		if (initialized) {
			return;
		}
		initialized = true;
		try {
			if (initValues.containsKey("DocumentContent")) {
				String content = (String) initValues.get("DocumentContent");
				try {
					try (ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(content))) {
						openDocument(bais);
					}
				} catch (IOException ex) {
					// Decode or read failures are rethrown as CrViewException.
					throw new CrViewException(ex);
				}
			} else if (initValues.containsKey("DocumentURL")) {
				openDocument((URL) initValues.get("DocumentURL"));
			}
			if (initValues.containsKey("Page")) {
				setPage((int) initValues.get("Page"));
			}
			if (initValues.containsKey("ViewScaleMode")) {
				setViewScaleMode((CorViewScaleMode) initValues.get("ViewScaleMode"));
			}
			if (initValues.containsKey("ViewScale")) {
				if (!initValues.containsKey("ViewScaleMode") ||
					initValues.get("ViewScaleMode").equals(CorViewScaleMode.USE_SCALE_VALUE)) {
					setViewScale((int) initValues.get("ViewScale"));
				}
			}
			if (initValues.containsKey("MenuBarVisible")) {
				setMenuBarVisible((boolean) initValues.get("MenuBarVisible"));
			}
			if (initValues.containsKey("ToolBarVisible")) {
				setToolBarVisible((boolean) initValues.get("ToolBarVisible"));
			}
			if (initValues.containsKey("DesignLayerVisible")) {
				setDesignLayerVisible((boolean) initValues.get("DesignLayerVisible"));
			}
		} finally {
			initValues.clear();
		}
	}

	/**
	 * ドキュメントを閉じます。
	 */
	public void closeDocument() {
		// Close errors are only logged so the reset below still runs. Because openDocument calls
		// this first, a page set before reopening becomes 1 only when a document was already open.
		CrDocument doc = (CrDocument) document.get();
		if (doc != null) {
			try {
				doc.close();
			} catch (Exception ex) {
				Debug.printStackTrace(ex);
			}
			setPage(1);
			document.set(null);
			documentURL.set(null);
			file = null;
			title.set(defaultTitle);
			password = null;
		}
	}

	/**
	 * ドキュメントを開きます。
	 *
	 * @param url ドキュメントのURL
	 */
	public void openDocument(final URL url) {
		// A null URL skips closing and copying and shows whatever file already holds;
		// openDocument(InputStream) relies on this after writing its temp file.
		try {
			if (url != null) {
				closeDocument();
				// file: URLs are used in place and must exist; other protocols are downloaded in
				// full into a temp file before display.
				if ("file".equals(url.getProtocol())) {
					file = new File(url.toURI());
					if (!file.exists()) {
						throw new FileNotFoundException();
					}
				} else {
					file = bridge.tempFileManager.createTempFile();
					try (FileOutputStream fos = new FileOutputStream(file)) {
						try (InputStream is = url.openStream()) {
							IoUtil.copyStream(is, fos);
						}
					}
				}
			}
			// Display runs on the FX thread and, if the web engine has not finished loading, waits
			// until its load worker reaches SUCCEEDED; the listener removes itself so it fires
			// only once.
			Platform.runLater(new Runnable() {
				@Override
				public void run() {
					if (webEngine.getLoadWorker().getState() == Worker.State.SUCCEEDED) {
						openDocumentInternal(url);
					} else {
						Debug.trace("waiting..");
						webEngine.getLoadWorker().stateProperty()
							.addListener(new ChangeListener<Worker.State>() {
								@Override
								public void changed(ObservableValue<? extends Worker.State> ov, Worker.State t,
									Worker.State t1) {
									if (Worker.State.SUCCEEDED == t1) {
										Debug.trace("loaded!");
										ov.removeListener(this);
										openDocumentInternal(url);
									}
								}
							});
					}
				}
			});
		} catch (IOException | URISyntaxException ex) {
			// openFailed shows an alert and then throws, so these errors reach the caller as
			// CrViewException.
			openFailed(ex);
		}
	}

	/**
	 * Blocks on the alert before throwing; a missing message key leaves the dialog text null
	 * instead of failing. A CrViewException is rethrown as is, anything else is wrapped.
	 */
	private void openFailed(Exception ex) {
		AlertDialog dialog = new AlertDialog(getScene().getWindow(), bundle, true, false);
		String message = null;
		try {
			message = bundle.getString("message_failed_open");
		} catch (MissingResourceException mrex) {
			Debug.printStackTrace(mrex);
		}
		dialog.setMessage(message);
		dialog.showAndWait();
		if (ex instanceof CrViewException) {
			throw (CrViewException) ex;
		}
		throw new CrViewException(ex);
	}

	/**
	 * ドキュメントを開きます。
	 *
	 * @param is データを読み込むInputStream
	 */
	public void openDocument(final InputStream is) {
		// Copies the stream's content into a fresh temp file, then displays it through
		// openDocument(null), which reuses file.
		try {
			closeDocument();

			file = bridge.tempFileManager.createTempFile();
			try (FileOutputStream fos = new FileOutputStream(file)) {
				IoUtil.copyStream(is, fos);
			}
			openDocument((URL) null);
		} catch (CrViewException cvex) {
			throw cvex;
		} catch (IOException ex) {
			throw new CrViewException(ex);
		}
	}

	/**
	 * Builds the document from file with the current scale mode and design-layer setting. With
	 * zero pages the document is closed and openFailed throws, so nothing below runs. An
	 * out-of-range page resets to 1, e.g. page 7 of a 5-page document shows page 1. Only a given
	 * URL enters history and documentURL, so stream-opened documents keep documentURL null.
	 */
	private void openDocumentInternal(URL url) {
		CrDocument doc = new CrDocument(webEngine, file.getAbsolutePath(), getViewScaleMode(), getDesignLayerVisible());
		int page = getPage();
		int totalPages = doc.getTotalPages();
		if (totalPages == 0) {
			try {
				doc.close();
			} catch (Exception ex) {
				Debug.printStackTrace(ex);
			}
			openFailed(new CrViewException());
		}
		if (page < 1 || page > totalPages) {
			setPage(1);
			page = 1;
		}
		doc.showPage(page);
		if (getViewScaleMode() == CorViewScaleMode.USE_SCALE_VALUE) {
			doc.setScale(getViewScale());
		}
		if (url != null) {
			PrefsUtil.addToHistory(url);
			documentURL.set(url);
		}
		document.set(doc);
		title.set(doc.getName());
	}

	/**
	 * バージョン情報を表示します。
	 */
	public void aboutBox() {
		VersionDialog dialog = new VersionDialog(getScene().getWindow(), bundle, this);
		dialog.showAndWait();
	}

	/**
	 * Server経由の印刷ダイアログを表示します。
	 */
	public void showServerPrintDialog() {
		// Both print dialogs need a selected server and show an alert otherwise; with no open file
		// the call does nothing.
		if (PrefsUtil.getSelectedServer() == null) {
			AlertDialog dialog = new AlertDialog(getScene().getWindow(), bundle, true, false);
			dialog.setMessage(bundle.getString("message_server_not_found"));
			dialog.showAndWait();
			return;
		}
		if (file != null) {
			ServerPrintDialog dialog = new ServerPrintDialog(getScene().getWindow(), bundle);
			dialog.setFile(file);
			dialog.setPassword(password);
			dialog.show();
		}
	}

	/**
	 * GC経由の印刷ダイアログを表示します。
	 */
	public void showGCPrintDialog() {
		if (PrefsUtil.getSelectedServer() == null) {
			AlertDialog dialog = new AlertDialog(getScene().getWindow(), bundle, true, false);
			dialog.setMessage(bundle.getString("message_server_not_found"));
			dialog.showAndWait();
			return;
		}
		if (file != null) {
			GCPrintDialog dialog = new GCPrintDialog(getScene().getWindow(), bundle);
			dialog.setFile(file);
			// Unlike the server dialog, this one also receives the current title.
			dialog.setTitle(getTitle());
			dialog.setPassword(password);
			dialog.show();
		}
	}

	/**
	 * 次のページを表示します。
	 */
	public void nextPage() {
		// Navigation calls are ignored while no document is open.
		CrDocument doc = (CrDocument) getDocument();
		if (doc != null) {
			doc.nextPage();
		}
	}

	/**
	 * 前のページを表示します。
	 */
	public void prevPage() {
		CrDocument doc = (CrDocument) getDocument();
		if (doc != null) {
			doc.prevPage();
		}
	}

	/**
	 * 最初のページを表示します。
	 */
	public void firstPage() {
		CrDocument doc = (CrDocument) getDocument();
		if (doc != null) {
			doc.showPage(1);
		}
	}

	/**
	 * 最後のページを表示します。
	 */
	public void lastPage() {
		CrDocument doc = (CrDocument) getDocument();
		if (doc != null) {
			// Moves to the last page by asking the document for its total count.
			doc.showPage(doc.getTotalPages());
		}
	}

	/**
	 * 表示されているドキュメントを取得します。
	 *
	 * @return 表示されているドキュメント
	 */
	private final ReadOnlyObjectWrapper<Document> document = new ReadOnlyObjectWrapper<>();

	public ReadOnlyObjectProperty<Document> documentProperty() {
		return document.getReadOnlyProperty();
	}

	public Document getDocument() {
		return document.get();
	}

	/**
	 * 表示されているドキュメントのURLを取得します。
	 * URLが存在しないドキュメントの場合、このメソッドは null を返します。
	 *
	 * @return 表示されているドキュメントのURL
	 */
	private final ReadOnlyObjectWrapper<URL> documentURL = new ReadOnlyObjectWrapper<>();

	public ReadOnlyObjectProperty<URL> documentURLProperty() {
		return documentURL.getReadOnlyProperty();
	}

	public URL getDocumentURL() {
		return documentURL.get();
	}

	/**
	 * 表示されているドキュメントのタイトルを取得します。
	 *
	 * @return 表示されているドキュメントのタイトル
	 */
	private final ReadOnlyStringWrapper title = new ReadOnlyStringWrapper();

	public ReadOnlyStringProperty titleProperty() {
		return title.getReadOnlyProperty();
	}

	public String getTitle() {
		return title.get();
	}

	/**
	 * 表示位置のページを取得します。
	 * 表示位置のページは{@link #setPage(int)}で変更できます。
	 *
	 * @return 表示位置のページ
	 */
	private final ReadOnlyIntegerWrapper page = new ReadOnlyIntegerWrapper(1);

	public ReadOnlyIntegerProperty pageProperty() {
		return page.getReadOnlyProperty();
	}

	public int getPage() {
		return page.get();
	}

	/**
	 * 表示位置のページを設定します。
	 *
	 * @param n 1から始まるページ
	 */
	void setPage(int n) {
		// Pages start at 1; the upper bound is checked only when a document opens, in
		// openDocumentInternal.
		if (n < 1) {
			throw new CrViewException("page: " + n);
		}
		// Before applyInitValues the value is only buffered, so getPage still returns the old
		// value until initialization.
		if (initialized) {
			page.set(n);
		} else {
			initValues.put("Page", n);
		}
	}

	/**
	 * 表示に使用する倍率を取得します。倍率は25から400の範囲のパーセントで取得されます。
	 *
	 * @return 表示に使用する倍率
	 */
	private final IntegerProperty viewScale = new SimpleIntegerProperty(100);

	public IntegerProperty viewScaleProperty() {
		return viewScale;
	}

	public int getViewScale() {
		return viewScale.get();
	}

	/**
	 * 表示に使用する倍率を設定します。
	 *
	 * @param scale 25から400の範囲のパーセントで指定される倍率
	 */
	public void setViewScale(int scale) {
		// Inclusive range, e.g. 24 or 401 throws. Within this class the scale is passed to a
		// document only when it opens in USE_SCALE_VALUE mode.
		if (scale < 25 || scale > 400) {
			throw new CrViewException("scale: " + scale);
		}
		if (initialized) {
			viewScale.set(scale);
		} else {
			initValues.put("ViewScale", scale);
		}
	}

	/**
	 * 表示のスケールモードを取得します。
	 *
	 * @return 表示のスケールモード
	 */
	private final ObjectProperty<CorViewScaleMode> viewScaleMode
		= new SimpleObjectProperty<>(CorViewScaleMode.USE_SCALE_VALUE);

	public ObjectProperty<CorViewScaleMode> viewScaleModeProperty() {
		return viewScaleMode;
	}

	public CorViewScaleMode getViewScaleMode() {
		return viewScaleMode.get();
	}

	/**
	 * 表示のスケールモードを設定します。
	 *
	 * @param mode 表示のスケールモード
	 */
	public void setViewScaleMode(CorViewScaleMode mode) {
		// Rejecting null keeps the equals call on the buffered mode in applyInitValues from
		// failing.
		if (mode == null) {
			throw new NullPointerException();
		}
		if (initialized) {
			viewScaleMode.set(mode);
		} else {
			initValues.put("ViewScaleMode", mode);
		}
	}

	/**
	 * デザインの表示/非表示を設定します。
	 *
	 * @return designLayerVisible true:デザインを表示する false:デザインを表示しない。
	 */
	private final BooleanProperty designLayerVisible
		= new SimpleBooleanProperty(PrefsUtil.getDesignLayerVisible());

	/**
	 * デザインの表示/非表示を設定します。
	 *
	 * @return デザインの表示/非表示を設定するプロパティ
	 */
	public BooleanProperty designLayerVisibleProperty() {
		return designLayerVisible;
	}

	/**
	 * デザインの表示/非表示を取得します。
	 *
	 * @return true:デザインを表示する false:デザインを表示しない。
	 */
	public boolean getDesignLayerVisible() {
		// The default comes from PrefsUtil when the view is constructed; openDocumentInternal
		// reads the current value for each document it builds.
		return designLayerVisible.get();
	}

	/**
	 * デザインの表示/非表示を設定します。
	 *
	 * @param visible true:デザインを表示する false:デザインを表示しない。
	 */
	public void setDesignLayerVisible(boolean visible) {
		if (initialized) {
			designLayerVisible.set(visible);
		} else {
			initValues.put("DesignLayerVisible", visible);
		}
	}

	/**
	 * MenuBarの表示/非表示。
	 *
	 * @return 表示/非表示のプロパティ
	 */
	private final BooleanProperty menuBarVisible
		= new SimpleBooleanProperty(true);

	/**
	 * MenuBar表示/非表示のプロパティを取得します。
	 *
	 * @return 表示/非表示のプロパティ
	 */
	public BooleanProperty menuBarVisibleProperty() {
		return menuBarVisible;
	}

	/**
	 * MenuBarの表示/非表示を取得します。
	 *
	 * @return 表示/非表示
	 */
	public boolean getMenuBarVisible() {
		return menuBarVisible.get();
	}

	/**
	 * MenuBarの表示/非表示を設定します。
	 *
	 * @param visible true:表示する false:非表示にする
	 */
	public void setMenuBarVisible(boolean visible) {
		if (initialized) {
			menuBarVisible.set(visible);
		} else {
			initValues.put("MenuBarVisible", visible);
		}
	}

	/**
	 * ToolBarの表示/非表示
	 *
	 * @return true:表示/false:非表示
	 */
	private final BooleanProperty toolBarVisible
		= new SimpleBooleanProperty(PrefsUtil.getToolBarVisible());

	/**
	 * ToolBarの表示/非表示のプロパティを取得します
	 *
	 * @return 表示/非表示のプロパティ
	 */
	public BooleanProperty toolBarVisibleProperty() {
		return toolBarVisible;
	}

	/**
	 * ToolBarの表示/非表示を取得します
	 *
	 * @return true:表示 false:非表示
	 */
	public boolean getToolBarVisible() {
		// The default is read from PrefsUtil at construction, whereas the menu bar starts visible.
		return toolBarVisible.get();
	}

	/**
	 * ToolBarの表示/非表示を設定します
	 *
	 * @param visible true:表示 false:非表示
	 */
	public void setToolBarVisible(boolean visible) {
		if (initialized) {
			toolBarVisible.set(visible);
		} else {
			initValues.put("ToolBarVisible", visible);
		}
	}

	/**
	 * ビューのドキュメントインターフェースです。
	 */
	public interface Document {

		/**
		 * ドキュメント名を取得します。
		 *
		 * @return ドキュメント名
		 */
		String getName();

		/**
		 * ドキュメントの生成日時を取得します。
		 *
		 * @return 生成日時
		 */
		String getCreationTime();

		/**
		 * ドキュメントの総ページ数を取得します。
		 *
		 * @return 総ページ数
		 */
		int getTotalPages();

		/**
		 * ドキュメント作成者を取得します。
		 *
		 * @return ドキュメント作成者
		 */
		String getAuthor();

		/**
		 * ドキュメントのキーワードを取得します。
		 *
		 * @return ドキュメントのキーワード
		 */
		String getKeywords();

		/**
		 * ドキュメントを生成したアプリケーション名を取得します。
		 *
		 * @return ドキュメントを生成したアプリケーション名
		 */
		String getApplication();

		/**
		 * ドキュメントが暗号化されているかどうかを、暗号化されている場合 「true」、そうでない場合 「false」を取得します。
		 *
		 * @return true:暗号化されている場合 false:暗号化されていない場合
		 */
		boolean isEncrypted();

		/**
		 * ドキュメントが圧縮されているかどうかを、圧縮されている場合 「true」、そうでない場合 「false」を取得します。
		 *
		 * @return true:圧縮されている場合 false:圧縮されていない場合
		 */
		boolean isCompressed();

		/**
		 * ドキュメントが印刷可能かどうかを、印刷可能な場合 「true」、そうでない場合 「false」を取得します。
		 *
		 * @return true:印刷可能な場合 false:印刷可能でない場合
		 */
		boolean isPrintable();
	}

}
