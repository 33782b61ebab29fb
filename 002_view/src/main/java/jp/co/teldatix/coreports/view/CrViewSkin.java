/*
 * Builds the viewer interface for a CrView control from an FXML layout, with this skin as the FXML
 * controller, and keeps menus, toolbar buttons, the page field and the scale slider in step with
 * the control's document, scale, scale-mode, menu-bar, toolbar and design-layer properties. A
 * WebView loads a bundled HTML page after its relative src and href paths are rewritten to
 * absolute resource URLs. Each time a load succeeds, a console object and the control's Bridge are
 * set as window members and the control applies its initial values. Script then calls back into
 * onPageShown and onDesignLayerFound, while the handle methods react to menu and toolbar actions
 * and to the left and right arrow keys.
 */
package jp.co.teldatix.coreports.view;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.Normalizer;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Scanner;

import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SkinBase;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToolBar;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.Dragboard;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.VBox;
import javafx.scene.text.FontSmoothingType;
import javafx.scene.web.PromptData;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.FileChooser;

import jp.co.teldatix.common.Debug;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * Skin for CrView
 */
public class CrViewSkin extends SkinBase<CrView> {

    /**
     * Opened in the desktop browser by handleHelpManualAction.
     */
    private static final String MANUAL_URL = "http://docs.example/manual/crview/";

    @FXML
    private MenuItem fileProperty;
    @FXML
    private MenuItem fileClose;
    @FXML
    private Menu filePrint;
    @FXML
    private MenuItem fileGCPrint;
    @FXML
    private Menu fileHistory;

    /**
     * Shows the document pages; setupWebView hands its engine to the control.
     */
    @FXML
    private WebView webview;
    /**
     * Shows "current / total", set by onPageShown and cleared when the document closes.
     */
    @FXML
    private TextField pages;
    /**
     * Bound both ways to the control's view scale in percent; scaleTooltip shows the same value as
     * whole-number text.
     */
    @FXML
    private Slider scale;
    @FXML
    private Tooltip scaleTooltip;

    /**
     * The two print buttons follow the document's printable flag; prevPage and nextPage are
     * disabled on the first and last page.
     */
    @FXML
    private Button serverPrint;
    @FXML
    private Button gcPrint;
    @FXML
    private Button prevPage;
    @FXML
    private Button nextPage;
    /**
     * Selecting one fit toggle deselects the other through the scale-mode listener.
     */
    @FXML
    private ToggleButton fitToWidth;
    @FXML
    private ToggleButton fitToPage;

    /**
     * Both bars are removed from and re-inserted into vbox as their visibility properties change,
     * with the toolbar kept directly under the menu bar.
     */
    @FXML
    private MenuBar menuBar;
    @FXML
    private ToolBar toolBar;
    /**
     * Hidden until script reports a design layer through onDesignLayerFound; clicking it toggles
     * the document's design layer.
     */
    @FXML
    private ImageView designLayer;

    private final CrView control;
    /**
     * Root node loaded from CrView.fxml and the skin's only child.
     */
    private VBox vbox;

    /**
     * Loaded once, on the first onDesignLayerFound call.
     */
    private Image designLayerOn = null;
    private Image designLayerOff = null;

    /**
     * Exposed to the page as window.console after each successful load.
     */
    private JavaScriptConsole console = new JavaScriptConsole();

    /**
     * constructor
     * @param control CrView instance
     */
    public CrViewSkin(CrView control) {
        // The Bridge is created here, before any page load, so it exists when the load listener
        // sets it as window.bridge.
        super(control);
        this.control = control;
        // warning: this enables bridge methods(accessible from JavaScript).
        this.control.bridge = new Bridge(this);

        try {
            URL url = getClass().getResource("/jp/co/teldatix/coreports/view/res/fxml/CrView.fxml");
            FXMLLoader loader = new FXMLLoader(url);
            loader.setResources(control.bundle);
            // With this skin as controller, FXMLLoader fills the @FXML fields and wires the handle
            // methods, so those fields can be used only after load returns.
            loader.setController(this);
            vbox = (VBox) loader.load();
            // Unbounded maximum size lets the root grow to fill the skin.
            vbox.setMaxWidth(Double.MAX_VALUE);
            vbox.setMaxHeight(Double.MAX_VALUE);

            // view scale property
            scale.valueProperty().bindBidirectional(control.viewScaleProperty());
            // The tooltip shows the whole-number part, so a scale of 150.7 reads "150%".
            scaleTooltip.setText(new Double(scale.getValue()).intValue() + "%");
            // Any slider change, including one coming through the bidirectional binding, switches
            // the mode to USE_SCALE_VALUE; the mode listener then deselects both fit toggles.
            scale.valueProperty().addListener((ov, oldVal, newVal) -> {
                control.setViewScaleMode(CorViewScaleMode.USE_SCALE_VALUE);
                CrDocument doc = (CrDocument) control.getDocument();
                if (doc != null) doc.setScale(newVal.intValue());
                scaleTooltip.setText(newVal.intValue() + "%");
            });

            designLayer.setVisible(false);
            designLayer.setOnMouseClicked(event -> {
                CrDocument doc = (CrDocument) control.getDocument();
                // Each click flips the document's design-layer state and swaps the icon to match.
                if (doc.getDesignLayerVisible()) {
                    designLayer.setImage(designLayerOff);
                    doc.setDesignLayerVisible(false);
                } else {
                    designLayer.setImage(designLayerOn);
                    doc.setDesignLayerVisible(true);
                }
            });

            // Forwards the new mode to an open document and deselects the toggle that no longer
            // applies; FIT_TO_HEIGHT shares the fitToPage toggle.
            control.viewScaleModeProperty().addListener((ov, oldVal, newVal) -> {
                CrDocument doc = (CrDocument) control.getDocument();
                if (doc != null) doc.setScaleMode(newVal);
                switch (newVal) {
                    case FIT_TO_WIDTH:
                        fitToPage.setSelected(false);
                        break;
                    case FIT_TO_PAGE:
                    case FIT_TO_HEIGHT:
                        fitToWidth.setSelected(false);
                        break;
                    case USE_SCALE_VALUE:
                        fitToPage.setSelected(false);
                        fitToWidth.setSelected(false);
                        break;
                    default:
                        // Any other mode value throws CrViewException.
                        throw new CrViewException("value: " + newVal);
                }
            });

            getChildren().add(vbox);
            // Must follow the FXML load, because it uses the injected webview.
            setupWebView();

            // document property
            control.documentProperty().addListener((ov, oldValue, newValue) -> {
                // When the document is null, closed is true and the short-circuit leaves printable
                // and encrypted false. Example: an open printable but encrypted document enables
                // server print and disables GC print.
                boolean closed = newValue == null;
                boolean printable = !closed && newValue.isPrintable();
                boolean encrypted = !closed && newValue.isEncrypted();

                fileProperty.setDisable(closed);
                filePrint.setDisable(!printable);
                fileGCPrint.setDisable(!printable || encrypted);
                fileClose.setDisable(closed);

                serverPrint.setDisable(!printable);
                gcPrint.setDisable(!printable || encrypted);

                scale.setDisable(closed);
                fitToWidth.setDisable(closed);
                fitToPage.setDisable(closed);
                pages.setDisable(closed);

                if (closed) {
                    prevPage.setDisable(true);
                    nextPage.setDisable(true);
                    // Setting 100 fires the slider listener if the value was different, which
                    // switches the mode to USE_SCALE_VALUE; the document is already null, so
                    // setScale is skipped.
                    scale.setValue(100);
                    pages.clear();
                    designLayer.setVisible(false);
                } else {
                    // For any page other than 1, the page's scrollable element scrolls to the
                    // element with id "Page" plus the number, for example 'Page3' for page 3.
                    int page = control.getPage();
                    if (page == 1) {
                        prevPage.setDisable(true);
                    } else {
                        webview.getEngine().executeScript
                                ("window.scrollable.scrollTop = "
                                + "document.getElementById('Page" + page + "').offsetTop;");
                        prevPage.setDisable(false);
                    }
                    // A one-page document disables both the previous and next buttons.
                    nextPage.setDisable(newValue.getTotalPages() == page);

                    // Re-selects the fit toggle that matches the current mode for the newly opened
                    // document.
                    switch (control.getViewScaleMode()) {
                        case FIT_TO_WIDTH:
                            fitToWidth.setSelected(true);
                            break;
                        case FIT_TO_PAGE:
                        case FIT_TO_HEIGHT:
                            fitToPage.setSelected(true);
                            break;
                        default:
                            break;
                    }

                    // Rebuilds the history menu from preferences each time a document opens.
                    resetHistoryMenu();
                }
            });

            // menu bar
            control.menuBarVisibleProperty().addListener((ov, oldValue, newValue) -> {
                if (newValue) {
                    // The contains check keeps the menu bar from being added twice; JavaFX rejects
                    // duplicate children.
                    if (!vbox.getChildren().contains(menuBar)) {
                        vbox.getChildren().add(0, menuBar);
                    }
                } else {
                    vbox.getChildren().remove(menuBar);
                }
            });
            // Applies the current menu bar value once; the listener only covers later changes.
            if (!control.menuBarVisibleProperty().getValue()) {
                vbox.getChildren().remove(menuBar);
            }
            // Applies the current toolbar value once; the listener then handles later changes.
            setToolBarVisible(control.getToolBarVisible());
            control.toolBarVisibleProperty().addListener((ov, oldValue, newValue) -> {
                setToolBarVisible(newValue);
            });

            // design layer
            control.designLayerVisibleProperty().addListener((ov, oldValue, newValue) -> {
                // With a document open, the icon is hidden and the flag is passed to the document
                // as its button-enabled state; the icon appears again only through
                // onDesignLayerFound.
                CrDocument doc = (CrDocument) control.getDocument();
                if (doc != null) {
                    designLayer.setVisible(false);
                    doc.setDesignLayerButtonEnabled(newValue);
                }
            });

            // keyboard navigate: a filter, because a focused control (button, slider) consumes the arrow keys
            control.getScene().addEventFilter(KeyEvent.KEY_PRESSED, keyEvent -> {
                // Needs the control to be in a scene when the skin is created. The handlers
                // receive a null event, which they do not read.
                KeyCode code = keyEvent.getCode();
                // The disabled checks stop navigation at the first and last page, and consuming
                // the event keeps the focused control from acting on the same key.
                if (code == KeyCode.RIGHT && !nextPage.isDisabled()) {
                    handleNextAction(null);
                    keyEvent.consume();
                } else if (code == KeyCode.LEFT && !prevPage.isDisabled()) {
                    handlePrevAction(null);
                    keyEvent.consume();
                }
            });

            // Fills the history menu once when the skin is created.
            resetHistoryMenu();

        } catch (IOException ioex) {
            // On a layout read failure, the trace is printed and the skin is left without content.
            Debug.printStackTrace(ioex);
        }
    }

    /**
     * Puts the toolbar at index 1 when the menu bar is present and at 0 otherwise, so the order is
     * menu bar, toolbar, then the rest. The contains check prevents a duplicate.
     */
    private void setToolBarVisible(boolean visible) {
        if (visible) {
            if (!vbox.getChildren().contains(toolBar)) {
                int index = vbox.getChildren().contains(menuBar)
                        ? 1 : 0;
                vbox.getChildren().add(index, toolBar);
            }
        } else {
            vbox.getChildren().remove(toolBar);
        }
    }

    private void setupWebView() {
        WebEngine engine = webview.getEngine();
        // The control uses this engine to drive the page.
        control.webEngine = engine;
        webview.setContextMenuEnabled(false);
        webview.setFontSmoothingType(FontSmoothingType.GRAY);

        // drag & drop
        webview.setOnDragDropped(event -> {
            Debug.trace("dropped");
            boolean success = false;
            Dragboard db = event.getDragboard();
            if (db.hasString()) {
                String str = db.getString();
                Debug.trace("dropped str: " + str);
            } else if (db.hasFiles()) {
                List<File> list = db.getFiles();
                if (list.size() > 0) {
                    File f = list.get(0);
                    try {
                        Debug.trace("dropped file: " + f);
                        control.openDocument(f.toURI().toURL());
                        success = true;
                    } catch (MalformedURLException ex) {
                        Debug.printStackTrace(ex);
                    }
                }
            }
            event.setDropCompleted(success);
            event.consume();
        });
        webview.setOnDragEntered(event -> {
            Debug.trace("entered");
            event.consume();
        });
        // A drag is accepted, as copy or move, only when it carries files.
        webview.setOnDragOver(event -> {
            Dragboard db = event.getDragboard();
            if (db.hasFiles()) {
                event.acceptTransferModes(TransferMode.COPY_OR_MOVE);
            }
            Debug.trace("over");
            event.consume();
        });
        webview.setOnDragExited(event -> {
            Debug.trace("exited");
            event.consume();
        });

        // web engine event
        engine.setOnAlert(event -> {
            AlertDialog dialog = new AlertDialog
                    (control.getScene().getWindow(), control.bundle,
                     true, false);
            String message = (String) event.getData();
            try {
                message = control.bundle.getString(message);
            } catch (MissingResourceException mrex) {
                Debug.printStackTrace(mrex);
            }
            dialog.setMessage(message);
            dialog.showAndWait();
        });

        // Shows a password dialog and returns its password to the script as the prompt result,
        // translating the message the same way as alerts.
        engine.setPromptHandler((PromptData p) -> {
            PasswordDialog dialog = new PasswordDialog
                    (control.getScene().getWindow(), control.bundle);
            String message = p.getMessage();
            try {
                message = control.bundle.getString(message);;
            } catch (MissingResourceException mrex) {
                Debug.printStackTrace(mrex);
            }
            dialog.setMessage(message);
            dialog.showAndWait();
            return dialog.password;
        });

        // javascript(java) interface
        engine.getLoadWorker().stateProperty().addListener
                ((ov, oldValue, newValue) -> {
                    // Runs after every successful load, so each loaded page gets console and
                    // bridge before applyInitValues pushes the initial state into the script.
                    if (newValue == Worker.State.SUCCEEDED) {
                        try {
                            Debug.trace("state changed!!!");
                            JSObject window = (JSObject) engine.executeScript("window");
                            window.setMember("console", console);
                            window.setMember("bridge", control.bridge);

                            // update after JavaScript setup
                            control.applyInitValues();

                        } catch (JSException ex) {
                            Debug.printStackTrace(ex);
                        }
                    }
                });

        // load html & add css
        try {
            URL url = getClass().getResource
                    ("/jp/co/teldatix/coreports/view/res/web/CrViewFx.html");

            String html;
            // The "\A" delimiter makes the whole stream a single token, so next() returns the
            // entire file.
            try (Scanner scanner = new Scanner(url.openStream(), "utf-8")) {
                html = scanner.useDelimiter("\\A").next();
            }
            // Drops the file name to keep the directory URL, so ".../res/web/CrViewFx.html"
            // becomes ".../res/web/".
            String path = url.toExternalForm();
            path = path.substring(0, path.length() - "CrViewFx.html".length());
            // Every src=" and href=" gets the directory prefix, so src="a.js" becomes
            // src=".../res/web/a.js"; loadContent is called without a base URL, so relative
            // references would not resolve.
            html = html.replaceAll("src=\"", "src=\"" + path);
            html = html.replaceAll("href=\"", "href=\"" + path);
            engine.loadContent(html);
        } catch (IOException ex) {
            // The page is a bundled resource, so a read failure is raised as an AssertionError.
            throw new AssertionError(ex);
        }
    }

    private void resetHistoryMenu() {
        // Clears and rebuilds the menu, and disables it when the stored list is empty.
        fileHistory.getItems().clear();
        List<URL> history = PrefsUtil.getHistoryList();
        fileHistory.setDisable(history.isEmpty());
        for (URL hist : history) {
            try {
                String name;
                // File URLs show only the file name; other URLs show in full.
                if ("file".equals(hist.getProtocol())) {
                    File file = new File(hist.toURI());
                    name = file.getName();
                } else {
                    name = hist.toExternalForm();
                }
                if (PrefsUtil.isMac()) {
                    // On macOS, NFC composes decomposed characters in the displayed name.
                    name = Normalizer.normalize(name, Normalizer.Form.NFC);
                }
                MenuItem item = new MenuItem(name);
                item.setOnAction(ev -> {
                    control.openDocument(hist);
                });
                fileHistory.getItems().add(item);
            } catch (URISyntaxException ex) {
                Debug.printStackTrace(ex);
            }
        }
    }

    /**
     * called by JavaScript
     * @param currentPage current page
     * @param totalPages total pages
     */
    public void onPageShown(int currentPage, int totalPages) {
        // For example, page 2 of 5 shows "2 / 5" with both buttons enabled, and page 5 of 5
        // disables nextPage.
        pages.setText(currentPage + " / " + totalPages);
        control.setPage(currentPage);
        prevPage.setDisable(currentPage == 1);
        nextPage.setDisable(currentPage == totalPages);
    }

    /**
     * called by JavaScript
     */
    public void onDesignLayerFound() {
        // The images are loaded on the first call and reused afterwards.
        if (designLayerOn == null) {
            designLayerOn = new Image(getClass().getResourceAsStream
                        ("/jp/co/teldatix/coreports/view/res/icon/ic_designlayer_on.png"));
            designLayerOff = new Image(getClass().getResourceAsStream
                        ("/jp/co/teldatix/coreports/view/res/icon/ic_designlayer_off.png"));
        }
        designLayer.setImage(designLayerOn);
        designLayer.setVisible(true);
    }

    // --------------------------------------------------------------------------------
    // handles
    // --------------------------------------------------------------------------------

    public void handleFileOpenAction(ActionEvent event) {
        FileChooser chooser = new FileChooser();
        // The chooser starts in the user's home directory, or in the parent folder of the top
        // history entry when that entry is a file URL to an existing file.
        String lastOpened = PrefsUtil.getHistoryTop();
        File directory = new File(System.getProperty("user.home"));
        if (lastOpened != null && lastOpened.startsWith("file:")) {
            try {
                File file = new File(new URL(lastOpened).toURI());
                if (file.exists()) {
                    directory = file.getParentFile();
                }
            } catch (MalformedURLException | URISyntaxException ex) {
                Debug.printStackTrace(ex);
            }
        }
        chooser.setInitialDirectory(directory);
        chooser.setTitle(control.bundle.getString("open"));

        // Lists only .rsi and .rsx files.
        FileChooser.ExtensionFilter filter = new FileChooser.ExtensionFilter
                    (control.bundle.getString("coreports_document_file"),
                     "*.rsi", "*.rsx");
        chooser.getExtensionFilters().add(filter);
        File file = chooser.showOpenDialog(control.getScene().getWindow());
        // null when the dialog was cancelled
        if (file == null) {
            return;
        }
        try {
            control.openDocument(file.toURI().toURL());
        } catch (MalformedURLException ex) {
            Debug.printStackTrace(ex);
        }
    }

    public void handleFileCloseAction(ActionEvent event) {
        control.closeDocument();
    }

    public void handleFileExitAction(ActionEvent event) {
        Platform.exit();
    }

    public void handleFileServerPrintAction(ActionEvent event) throws Exception {
        control.showServerPrintDialog();
    }

    public void handleFileGCPrintAction(ActionEvent event) throws Exception {
        control.showGCPrintDialog();
    }

    public void handleFilePropertyAction(ActionEvent event) {
        // Shown with show rather than showAndWait, so it does not block this handler.
        DocumentPropertyDialog dialog = new DocumentPropertyDialog
                (control.getScene().getWindow(), control.bundle);
        dialog.updateValues(control.getDocument(),
                control.getDocumentURL());
        dialog.show();
    }

    public void handleEditPrefsAction(ActionEvent event) {
        // The dialog starts with the control's current values. On OK, the choices are stored in
        // preferences and then read back into the control; on cancel, nothing changes.
        PrefsDialog dialog = new PrefsDialog(control.getScene().getWindow(), control.bundle);
        dialog.checkboxDesignLayer.setSelected(control.getDesignLayerVisible());
        dialog.checkboxToolBar.setSelected(control.getToolBarVisible());
        dialog.showAndWait();

        if (!dialog.isCancelled()) {
            PrefsUtil.setDesignLayerVisible(dialog.checkboxDesignLayer.isSelected());
            PrefsUtil.setToolBarVisible(dialog.checkboxToolBar.isSelected());

            control.setDesignLayerVisible(PrefsUtil.getDesignLayerVisible());
            control.setToolBarVisible(PrefsUtil.getToolBarVisible());
        }
    }

    public void handleHelpVersionAction(ActionEvent event) {
        control.aboutBox();
    }

    public void handleHelpManualAction(ActionEvent event) {
        try {
            Desktop.getDesktop().browse(new URI(MANUAL_URL));
        } catch (URISyntaxException | IOException ex) {
            Debug.printStackTrace(ex);
        }
    }

    public void handlePrevAction(ActionEvent event) {
        // After going back, nextPage is always enabled. Reaching page 1 disables prevPage and
        // moves focus to nextPage, away from the disabled button.
        control.prevPage();
        nextPage.setDisable(false);
        if (control.getPage() == 1) {
            prevPage.setDisable(true);
            nextPage.requestFocus();
        }
    }

    public void handleNextAction(ActionEvent event) {
        // Mirrors handlePrevAction: reaching the last page disables nextPage and moves focus to
        // prevPage.
        control.nextPage();
        prevPage.setDisable(false);
        if (control.getPage() == control.getDocument().getTotalPages()) {
            nextPage.setDisable(true);
            prevPage.requestFocus();
        }
    }

    public void handleFirstAction(ActionEvent event) {
        control.firstPage();
    }

    public void handleLastAction(ActionEvent evnet) {
        control.lastPage();
    }

    public void handleFitToPageAction(ActionEvent event) {
        // Deselecting the toggle returns to USE_SCALE_VALUE rather than to another fit mode.
        control.setViewScaleMode(fitToPage.isSelected() ?
                        CorViewScaleMode.FIT_TO_PAGE :
                        CorViewScaleMode.USE_SCALE_VALUE);
    }

    public void handleFitToWidthAction(ActionEvent event) {
        control.setViewScaleMode(fitToWidth.isSelected() ?
                        CorViewScaleMode.FIT_TO_WIDTH :
                        CorViewScaleMode.USE_SCALE_VALUE);
    }
}
