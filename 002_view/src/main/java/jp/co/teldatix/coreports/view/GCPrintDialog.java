/*
 * Shows a web-based cloud print page in a WebView and hands it a PDF made by the selected server.
 * When shown, a background task uploads the file given to setFile and converts it with the
 * password given to setPassword, so both setters and setTitle must be called before show. The PDF
 * is ready only after that task ends, and the page is usable only after a successful load; either
 * event calls setPrintDocument, which injects the document once both hold. Saved cookies are
 * loaded once per class, and persistent cookies are saved whenever the stage hides.
 */
package jp.co.teldatix.coreports.view;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.server.Dms;

import netscape.javascript.JSObject;

public class GCPrintDialog extends Dialog {

    private static final String PRINT_DIALOG_URL = "https://www.google.com/cloudprint/dialog.html";
    private static final String OAUTH_URL = "https://accounts.google.com/o/oauth2/v2/auth?client_id=%s&redirect_uri=%s&response_type=code&access_type=offline&scope=profile";
    private static final String TOKEN_URL = "https://accounts.google.com/o/oauth2/token";
    private static final String LOGIN_URL = "https://accounts.google.com/ServiceLogin";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID_PLACEHOLDER";
    private static final String CLOSE_POST_MESSAGE_NAME = "cp-dialog-on-close";
    
    static {
        // Runs once, when the class is first initialized, so saved cookies are loaded before any
        // instance starts loading the print page.
        PrefsUtil.loadCookies();
    }
    
    private final Background background;
    private final WebView webView = new WebView();
    private File file = null;
    private Dms server = null;
    /**
     * Null until conversion succeeds; setPrintDocument treats null as not ready, and the page
     * receives the value as base64 data, per the encoding argument in the injected script.
     */
    private String pdfContent = null;
    private WebEngine engine;
    private String title = null;
    private String password = null;
    private PrintDialogJavaScriptInterface printDialogJavaScriptInterface = new PrintDialogJavaScriptInterface();

    public GCPrintDialog(Window owner, ResourceBundle bundle) {
        super(owner, bundle, false, false);
        webView.setPrefWidth(500d);
        webView.setPrefHeight(650d);
        engine = webView.getEngine();
        engine.load(PRINT_DIALOG_URL);
        // Fires on every state change of every load, redirects included; setPrintDocument ignores
        // states other than SUCCEEDED, so the extra calls just return false.
        engine.getLoadWorker().stateProperty().addListener((ov, oldState, newState) -> {
            setPrintDocument();
            Debug.trace("url: " + engine.getLocation());
        });
        setContent(webView);
        background = new Background(stage, bundle);
        // Runs on any hide, whether the user closes the window or close() is called from the page
        // bridge or after an error.
        stage.setOnHiding(event -> storeGoogleCookies());
    }

    @Override
    public void close() {
        background.destroy();
        super.close();
    }

    @Override
    public void show() {
        super.show();
        background.execute(new Background.Task() {
            private String message = null;

            @Override
            public void doInBackground() {
                String uploadFileName;
                try {
                    // Any failure is recorded as a resource-bundle key, which onPostExecute turns
                    // into a message; the returns in these catches skip the conversion step.
                    server = PrefsUtil.getSelectedServer();
                    uploadFileName = server.putDocument(file);
                } catch (CrInvalidSessionException ciex) {
                    message = "message_invalid_session";
                    return;
                } catch (Exception ex) {
                    message = "message_upload_failed";
                    return;
                }
                try {
                    pdfContent = server.convertPdf(uploadFileName, password);
                } catch (CrInvalidSessionException ciex) {
                    message = "message_invalid_session";
                } catch (Exception ex) {
                    message = "message_convert_failed";
                }
            }

            @Override
            public void onPostExecute() {
                // On any failure the alert is shown and the dialog closes, so the print page never
                // receives a document.
                if (message != null) {
                    AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
                    dialog.setMessage(bundle.getString(message));
                    dialog.showAndWait();
                    close();
                    return;
                }
                // If the page has already loaded successfully, this injects the document now;
                // otherwise the load listener does it when loading finishes.
                setPrintDocument();
            }
        });
    }

    /**
     * Returns true only when the document was injected. For example, if the PDF is ready but the
     * engine sits on the cloud-print login page, this schedules the OAuth page and returns false;
     * when a later successful load lands on the print dialog page, the listener calls this again
     * and it injects.
     */
    private boolean setPrintDocument() {
        if (pdfContent == null || engine.getLoadWorker().getState() != Worker.State.SUCCEEDED) {
            return false;
        }
        String location = engine.getLocation();
        if (location.startsWith(PRINT_DIALOG_URL)) {
            JSObject window = (JSObject) engine.executeScript("window");
            // Exposes the public methods of the inner bridge class to page script as
            // window.bridge, which the next two scripts depend on.
            window.setMember("bridge", printDialogJavaScriptInterface);
            // Forwards each postMessage payload to onPostMessage, which closes the dialog when the
            // page signals it is closing.
            engine.executeScript("window.addEventListener('message', function(e){window.bridge.onPostMessage(e.data)}, false)");
            engine.executeScript("printApp.setPrintDocument(printApp.createPrintDocument('application/pdf', window.bridge.getTitle(), window.bridge.getContent(), 'base64'));");
            return true;
        }
        // Cloud Print login page: go through the OAuth consent page instead
        if (location.startsWith(LOGIN_URL) && location.contains("service=cloudprint")) {
            // Deferred with runLater so the new load starts after the current state-listener call
            // has returned.
            Platform.runLater(() -> engine.load(String.format(OAUTH_URL, CLIENT_ID, PRINT_DIALOG_URL)));
        }
        return false;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Does nothing unless the default handler is a CookieManager. Each URI is looked up in its
     * https form but stored under its original key; cookies with max age -1 are dropped because
     * they last only for the session. For example, a host holding one session cookie and one with
     * max age 3600 keeps only the second.
     */
    private void storeGoogleCookies() {
        if (!( CookieHandler.getDefault() instanceof CookieManager)) {
            return;
        }
        CookieStore store = ((CookieManager) CookieHandler.getDefault()).getCookieStore();
        List<URI> uris = store.getURIs();
        Map<URI, List<HttpCookie>> map = new HashMap<>();
        try {
            for (URI uri : uris) {
                if (!uri.getHost().contains("google")) {
                    continue;
                }
                URI suri = new URI(uri.toASCIIString().replace("http:", "https:"));
                List<HttpCookie> cookies = store.get(suri);
                List<HttpCookie> saving = new ArrayList<>();
                for (HttpCookie cookie : cookies) {
                    if (cookie.getMaxAge() != -1l) {
                        saving.add(cookie);
                    }
                }
                if (saving.size() > 0) {
                    map.put(uri, saving);
                }
            }
            // Called even when the map is empty.
            PrefsUtil.storeCookies(map);
        } catch (URISyntaxException ex) {
            // A malformed URI ends the whole loop, so nothing is stored for that hide.
            Logger.getLogger(PrefsUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public final class PrintDialogJavaScriptInterface {

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return pdfContent;
        }

        public void onPostMessage(String message) {
            // A prefix match, so a close message with data after its name still closes the dialog.
            if (message.startsWith(CLOSE_POST_MESSAGE_NAME)) {
                close();
            }
        }
    }

}
