/*
 * Drives a running viewer through its update check, delivery-server registration and printing
 * against a local DeliveryServer and WebHosts, and checks what those servers record and what
 * PrefsUtil stores. start redirects preferences, user home, host lookup, the trust store and the
 * HTTPS proxy into the temporary directory and local ports. It then launches the JavaFX
 * application on its own thread and waits for the CrView root. Tests run by @Order and share
 * state: the password server from test 4 and the OAuth server from test 6 are used by later tests,
 * and test 9 removes the OAuth one. All UI access goes through the FX thread via fx, later and
 * await, each bounded to about 20 seconds.
 */
package jp.co.teldatix.coreports.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Labeled;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextInputControl;
import javafx.scene.text.Text;
import javafx.scene.web.WebView;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorFileType;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;
import jp.co.teldatix.coreports.view.server.Dms;
import stubs.dms.DeliveryServer;
import stubs.web.WebHosts;

/**
 * ビューアのサーバ機能を、起動したビューアとスタンドイン (配信サーバ, 固定ホスト) で確かめます。
 * 固定ホストへは JVM の設定 (トラストストアと https.proxyHost の CONNECT 中継) で 127.0.0.1 に向けます。
 * 各テストは前のテストが登録したサーバを使います。
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerJobsTest {

    /**
     * One directory serves the whole class. It holds the preferences root, the user home with its
     * Downloads folder, the hosts files and the delivery server's storage.
     */
    @TempDir
    static Path dir;
    static WebHosts hosts;
    static DeliveryServer dms;
    static CrView view;
    static ResourceBundle bundle;
    /**
     * Both addresses point at the same DeliveryServer and differ only in path. asmx is registered
     * with user and password and prints as Dms2011. api is registered through OAuth and prints as
     * DmsForNet.
     */
    static String asmx;
    static String api;

    @BeforeAll
    static void start() throws Exception {
        // These are set before the viewer launches, so that PrefsUtil works under the temporary
        // directory and the update download lands in the Downloads folder that test 1 reads.
        System.setProperty("java.util.prefs.userRoot", dir.resolve("prefs").toString());
        System.setProperty("user.home", dir.resolve("home").toString());
        Files.createDirectories(dir.resolve("home/Downloads"));
        // Started before the properties below, which need its hosts file, trust store and tunnel
        // port.
        hosts = new WebHosts(dir.resolve("hosts").toFile(), 0, 0);
        hosts.start();
        // 名前を引くものがあっても 127.0.0.1 に
        System.setProperty("jdk.net.hosts.file", hosts.getHostsFile().getPath());
        System.setProperty("javax.net.ssl.trustStore", hosts.getTrustStore().getPath());
        // 443 は開けないので、固定ホストへの HTTPS は中継を通します
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(hosts.getTunnelPort()));
        dms = new DeliveryServer(0, dir.resolve("dms").toFile());
        dms.start();
        asmx = "http://127.0.0.1:" + dms.getPort() + DeliveryServer.ASMX_PATH;
        api = "http://127.0.0.1:" + dms.getPort() + DeliveryServer.API_PATH;

        // Enabled before launch so the viewer checks for updates at startup, which produces the
        // new-version alert that test 1 answers.
        PrefsUtil.setUpdateCheckEnabled(true);
        // Application.launch blocks until the application exits, so it gets its own thread.
        new Thread(() -> Application.launch(CrViewApplication.class), "launcher").start();
        // Platform.runLater throws IllegalStateException until the FX toolkit is initialised, so
        // posting an empty task every 100 ms detects when launch has got that far.
        for (boolean started = false; !started; Thread.sleep(100)) {
            try {
                Platform.runLater(() -> { });
                started = true;
            } catch (IllegalStateException ex) {
                // まだ起動していない
            }
        }
        // Polls on the FX thread until some window's scene root is the CrView.
        view = await(() -> {
            for (Window w : Window.getWindows()) {
                if (w.getScene() != null && w.getScene().getRoot() instanceof CrView) {
                    return (CrView) w.getScene().getRoot();
                }
            }
            return null;
        });
        // Taken from the viewer, so keys resolve to exactly the strings its dialogs show.
        bundle = view.bundle;
    }

    @AfterAll
    static void stop() {
        Platform.exit();
        dms.stop();
        hosts.stop();
    }

    @Test
    @Order(1)
    void updateCheckAtStartDownloadsIntoChosenFile() throws Exception {
        // 保存ダイアログ (GTK) にはキーが届かないので、画面で右下の「保存」を探して押します。
        // 主ウィンドウを左上に小さくしておくと、右下端で描かれているのはダイアログだけです。
        Stage main = (Stage) fx(() -> view.getScene().getWindow());
        fx(() -> {
            main.setX(0);
            main.setY(0);
            main.setWidth(320);
            main.setHeight(240);
            return null;
        });
        // OK on the startup alert starts the download and opens the native save dialog. The click
        // lands 50 px left of and 24 px above that dialog's bottom-right corner.
        click(alert("message_new_version_available"), "okButton");
        java.awt.Robot robot = new java.awt.Robot();
        java.awt.Point corner = NativeDialog.await(robot);
        NativeDialog.click(robot, corner.x - 50, corner.y - 24);
        close(alert("message_download_completed"), "okButton");
        byte[] zip = Files.readAllBytes(dir.resolve("home/Downloads/CrViewFX-" + WebHosts.LATEST_VERSION + ".zip"));
        // Only the first two bytes are checked, the signature every zip archive starts with.
        assertEquals("PK", new String(zip, 0, 2));
    }

    @Test
    @Order(2)
    void updateCheckFromAboutDialog() throws Exception {
        // Posted with later because the about box blocks its FX call until closed.
        later(view::aboutBox);
        Stage about = stage(bundle.getString("version"));
        later(() -> find(about, ButtonBase.class, bundle.getString("check_update_now")).fire());
        // Cancel declines the download, and the about box then shows the latest version from the
        // update page.
        close(alert("message_new_version_available"), "cancelButton");
        await(() -> find(about, Labeled.class, String.format(bundle.getString("message_latest_version_is"),
                WebHosts.LATEST_VERSION)));
        // 更新ページの最新版がビューアの版 (jar のマニフェスト) と同じなら、最新版を使っているという答え
        String version = CrView.class.getPackage().getImplementationVersion();
        assertNotNull(version);
        await(() -> find(about, Labeled.class, version));
        // The update page now reports the viewer's own version, so the next check must answer that
        // it is up to date.
        Files.writeString(dir.resolve("hosts/settings.properties"), "latest.version=" + version + "\n");
        later(() -> find(about, ButtonBase.class, bundle.getString("check_update_now")).fire());
        await(() -> find(about, Labeled.class, bundle.getString("message_up_to_date")));
        close(about, "okButton");
    }

    @Test
    @Order(3)
    void serverNotFoundMessages() throws Exception {
        // No server is registered yet, so both print entry points stop at the not-found alert.
        later(view::showServerPrintDialog);
        close(alert("message_server_not_found"), "okButton");
        later(view::showGCPrintDialog);
        close(alert("message_server_not_found"), "okButton");

        Stage prefs = openPrefs();
        click(prefs, "buttonAddDms");
        Stage wizard = stage(bundle.getString("dms"));
        // freePort returns a port whose socket is already closed, so nothing answers there and
        // Next raises the same not-found alert.
        type(wizard, "textAddress", "http://127.0.0.1:" + freePort() + "/CoServer/Service.asmx");
        click(wizard, "nextButton");
        close(alert("message_server_not_found"), "okButton");
        close(wizard, "cancelButton");
        close(prefs, "cancelButton");
    }

    @Test
    @Order(4)
    void addsDms2011WithUserAndPassword() throws Exception {
        Stage prefs = openPrefs();
        click(prefs, "buttonAddDms");
        Stage wizard = stage(bundle.getString("dms"));
        type(wizard, "textAddress", asmx);
        click(wizard, "nextButton");
        type(wizard, "textUserName", "alice");
        // A wrong password first shows the logon-failed alert while the wizard stays open, so the
        // correct password can be entered on the same page.
        type(wizard, "passwordField", "wrong");
        click(wizard, "nextButton");
        close(alert("message_logon_failed"), "okButton");
        type(wizard, "passwordField", "secret");
        click(wizard, "nextButton");
        // The wizard is closed only after it has filled the upload folder, which follows a
        // successful logon.
        await(() -> "Print/alice".equals(text(wizard, "textUploadFolder")));
        close(wizard, "okButton");
        await(() -> "alice".equals(text(prefs, "textUserName")));
        close(prefs, "okButton");

        Dms server = PrefsUtil.getSelectedServer();
        assertEquals(Dms.AuthType.PASSWORD, server.getAuthType());
        assertEquals(asmx, server.getAddress().toString());
        // The folder shown as Print/alice is stored split: a root (compare test 9, where getRoot
        // gives Print) plus the path /alice.
        assertEquals("/alice", server.getPath());
    }

    @Test
    @Order(5)
    void accountThatAlreadyExists() throws Exception {
        Stage prefs = openPrefs();
        click(prefs, "buttonAddDms");
        Stage wizard = stage(bundle.getString("dms"));
        type(wizard, "textAddress", asmx);
        click(wizard, "nextButton");
        type(wizard, "textUserName", "alice");
        type(wizard, "passwordField", "secret");
        click(wizard, "nextButton");
        // Registering the same user at the same address is reported, and the count check below
        // shows no second entry was added.
        close(alert("message_account_already_exists"), "okButton");
        await(() -> "Print/alice".equals(text(wizard, "textUploadFolder")));
        close(wizard, "okButton");
        close(prefs, "okButton");
        assertEquals(1, PrefsUtil.listServer().size());
    }

    @Test
    @Order(6)
    void addsDmsForNetThroughTheOAuthPage() throws Exception {
        Stage prefs = openPrefs();
        click(prefs, "buttonAddDms");
        Stage wizard = stage(bundle.getString("dms"));
        type(wizard, "textAddress", api);
        click(wizard, "nextButton");
        // The logon button opens the OAuth page in a WebView, where logOn fills and submits the
        // form.
        click(wizard, "buttonLogon");
        logOn("alice");
        await(() -> "alice".equals(text(wizard, "textUserName")));
        click(wizard, "nextButton");
        await(() -> "Print/alice".equals(text(wizard, "textUploadFolder")));
        close(wizard, "okButton");
        close(prefs, "okButton");

        // The OAuth server is added beside the password one and becomes the selected server, which
        // the following print tests use.
        assertEquals(2, PrefsUtil.listServer().size());
        assertEquals(Dms.AuthType.OAUTH, PrefsUtil.getSelectedServer().getAuthType());
    }

    @Test
    @Order(7)
    void printsThroughTheServer() throws Exception {
        // A document must be open for the print dialog to have something to send.
        openDocument();
        Properties job = print();
        assertEquals("DmsForNet", job.getProperty("protocol"));
        assertEquals("LBP-2F", job.getProperty("printer"));
        assertEquals("2", job.getProperty("copies"));
        assertEquals("True", job.getProperty("collate"));
        // The stored document name is the opened file's name with some prefix and an underscore in
        // front.
        assertTrue(job.getProperty("document").endsWith("_" + view.file.getName()));
    }

    @Test
    @Order(8)
    void reauthorizesAfterTheTokenExpired() throws Exception {
        // After expiry the OAuth server is expected to report an invalid session, rather than log
        // on again as the password server does in test 10.
        dms.expireSessions();
        later(view::showServerPrintDialog);
        close(alert("message_invalid_session"), "okButton");
        close(stage(bundle.getString("print")), "cancelButton");

        Stage prefs = openPrefs();
        // Reauthorising as a different user is refused with an alert, and the same button is then
        // used again with the original user.
        click(prefs, "buttonUpdateOAuth");
        logOn("bob");
        close(alert("message_cant_change_username"), "okButton");
        click(prefs, "buttonUpdateOAuth");
        logOn("alice");
        // Waits until no showing window has a ProgressIndicator and no window other than the main
        // one still holds a WebView. This means the OAuth page has closed and the viewer is no
        // longer busy.
        await(() -> Window.getWindows().stream().noneMatch(w -> w.isShowing()
                && (find(w, ProgressIndicator.class, null) != null || w != view.getScene().getWindow()
                        && find(w, WebView.class, null) != null)));
        close(prefs, "okButton");
        assertEquals("DmsForNet", print().getProperty("protocol"));
    }

    @Test
    @Order(9)
    void choosesSetsUploadFolderAndRemoves() throws Exception {
        Stage prefs = openPrefs();
        // The combo's current value is the selected OAuth server. The removal alert is matched by
        // the bundle message formatted with that value.
        ComboBox<?> combo = node(prefs, "comboChooseDms");
        Object net = fx(() -> combo.getValue());
        click(prefs, "buttonRemoveDms");
        close(alert(String.format(bundle.getString("message_remove_server"), net)), "okButton");
        // After removal only the password server remains, and it is selected explicitly at index
        // 0.
        await(() -> combo.getItems().size() == 1);
        fx(() -> {
            combo.getSelectionModel().select(0);
            return null;
        });
        // The leading and trailing slashes are dropped when this is stored: /Print/shared/ becomes
        // root Print and path /shared.
        type(prefs, "textUploadFolder", "/Print/shared/");
        close(prefs, "okButton");

        Dms server = PrefsUtil.getSelectedServer();
        assertEquals(Dms.AuthType.PASSWORD, server.getAuthType());
        assertEquals("Print", server.getRoot());
        assertEquals("/shared", server.getPath());
    }

    @Test
    @Order(10)
    void expiredSessionLogsOnAgain() throws Exception {
        // With the OAuth server removed, printing goes through the password server.
        assertEquals("Dms2011", print().getProperty("protocol"));
        int logons = dms.getLogonCount();
        dms.expireSessions();
        Properties job = print();
        assertEquals("Dms2011", job.getProperty("protocol"));
        // The expired session is renewed by exactly one further logon, with no alert or user
        // action.
        assertEquals(logons + 1, dms.getLogonCount());
        // The printed document is stored under the server's storage at the root and path set in
        // test 9.
        assertTrue(dir.resolve("dms/documents/Print/shared/" + job.getProperty("document")).toFile().isFile());
    }

    @Test
    @Order(11)
    void cloudPrintHandsThePdfToTheDialogPage() throws Exception {
        later(view::showGCPrintDialog);
        // Polls until the hosts have received a document. Only its first four bytes, the PDF
        // signature, are checked.
        byte[] pdf = await(() -> hosts.getPrintDocuments().isEmpty() ? null : hosts.getPrintDocuments().get(0));
        assertEquals("%PDF", new String(pdf, 0, 4));
        // The dialog page window holding a WebView must close by itself after receiving the PDF.
        await(() -> Window.getWindows().stream().noneMatch(w -> w != view.getScene().getWindow()
                && find(w, WebView.class, null) != null));
    }

    // ---------------------------------------------------------------- ジョブの手順

    private static Stage openPrefs() throws Exception {
        // The skin's handler is called directly with a null event, through later because the
        // preferences dialog blocks its FX call until closed.
        later(() -> ((CrViewSkin) view.getSkin()).handleEditPrefsAction(null));
        return stage(bundle.getString("preferences"));
    }

    /** OAuth のページでログオンします (ダイアログはリダイレクトで閉じます)。 */
    private static void logOn(String user) throws Exception {
        // Searches every window for a WebView whose page has finished loading from the OAuth path.
        // Waiting for SUCCEEDED keeps the script below from running against an unloaded form.
        WebView web = await(() -> {
            for (Window w : Window.getWindows()) {
                WebView v = find(w, WebView.class, null);
                if (v != null && v.getEngine().getLoadWorker().getState() == Worker.State.SUCCEEDED
                        && v.getEngine().getLocation().contains(DeliveryServer.OAUTH_PATH)) {
                    return v;
                }
            }
            return null;
        });
        // The user name goes into the page's form by script. The password is always secret,
        // whichever user is given.
        later(() -> web.getEngine().executeScript("document.getElementById('userName').value='" + user + "';"
                + "document.getElementById('password').value='secret';document.getElementById('logon').submit();"));
    }

    /** 開いている文書を、1 番目のプリンタに 2 部・丁合いで印刷し、スタンドインの記録を返します。 */
    private static Properties print() throws Exception {
        // Snapshotting the job records first lets the new record be found as whatever file appears
        // afterwards.
        File[] before = jobs();
        later(view::showServerPrintDialog);
        Stage dialog = stage(bundle.getString("print"));
        ChoiceBox<?> printers = node(dialog, "choicePrinter");
        // Waits until the printer list has loaded with LBP-2F chosen and OK enabled. Before that
        // the fields below could be overwritten or OK could do nothing.
        await(() -> "LBP-2F".equals(printers.getValue()) && !((Node) node(dialog, "okButton")).isDisabled());
        type(dialog, "textCopies", "2");
        fx(() -> {
            ((CheckBox) node(dialog, "checkBoxCollate")).setSelected(true);
            return null;
        });
        click(dialog, "okButton");
        // Returns the first new record. If several jobs arrive at once, which one is taken depends
        // on listFiles order.
        File record = await(() -> {
            List<File> files = new ArrayList<>(Arrays.asList(jobs()));
            files.removeAll(Arrays.asList(before));
            return files.isEmpty() ? null : files.get(0);
        });
        // The record is read only after the dialog has closed, so the print call has finished on
        // the viewer's side.
        await(() -> !dialog.isShowing());
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(record.toPath())) {
            props.load(reader);
        }
        return props;
    }

    private static File[] jobs() {
        // listFiles returns null when the folder does not exist or cannot be read. An empty array
        // keeps the before/after comparison working.
        File[] files = dms.getJobFolder().listFiles((d, name) -> name.endsWith(".properties"));
        return files == null ? new File[0] : files;
    }

    /** 1 ページの RSI 文書 (試用版の帳票から) をビューアで開きます。 */
    private static void openDocument() throws Exception {
        // Builds a form with a single Box item named Frame on layer L, writes it as an RSE file,
        // and renders it once to a binary RSI file.
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, "L");
        Fj3Item box = form.getItemFactory().newInstance("Box");
        box.getFormObject().name = "Frame";
        box.getFormObject().seqNo = 1;
        box.parent = layer;
        layer.addItem(box);
        form.addItem(box);
        form.propertyReflection();
        File rse = dir.resolve("form.rse").toFile();
        try (FileOutputStream os = new FileOutputStream(rse)) {
            BufferedDataOutputStream out = new BufferedDataOutputStream(os);
            RseWriter writer = new RseWriter(null);
            writer.open(out);
            writer.writeForm(form);
            out.flush();
        }
        File rsi = dir.resolve("report.rsi").toFile();
        CrDraw draw = new CrDraw();
        CrForm crForm = draw.openForm(rse.getPath());
        CrFileOutJob job = new CrFileOutJob(CorFileType.BINARY, rsi.getPath());
        // The form must be printed between start and end of the file job. end completes report.rsi
        // before the viewer opens it.
        job.start(draw);
        crForm.printOut();
        job.end();

        java.net.URL url = rsi.toURI().toURL();
        later(() -> view.openDocument(url));
        // Returns once the viewer has loaded the document and getDocument is non-null.
        await(() -> view.getDocument());
    }

    // ---------------------------------------------------------------- FX の操作

    private static <T> T fx(Callable<T> callable) throws Exception {
        // Runs the callable on the FX thread and blocks the test thread for up to 20 seconds. Any
        // Throwable reaches the caller wrapped in an ExecutionException, and a timeout throws
        // TimeoutException. A call that opens a dialog with showAndWait would not return in time,
        // which is why later exists.
        CompletableFuture<T> future = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                future.complete(callable.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future.get(20, TimeUnit.SECONDS);
    }

    /** 待たずに FX スレッドで実行します (showAndWait で止まる操作)。 */
    private static void later(Runnable runnable) {
        Platform.runLater(runnable);
    }

    /** null でも false でもない値になるまで待ちます。 */
    private static <T> T await(Callable<T> condition) throws Exception {
        // Any non-null value other than Boolean.FALSE counts as ready, so both boolean conditions
        // and node lookups can be awaited. Each poll can itself take up to 20 seconds in fx, so
        // the total wait can run past the deadline.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            T value = fx(condition);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(100);
        }
    }

    /**
     * Among showing stages with this exact title, reduce keeps the last in Window.getWindows()
     * order.
     */
    private static Stage stage(String title) throws Exception {
        return await(() -> (Stage) Window.getWindows().stream()
                .filter(w -> w.isShowing() && w instanceof Stage && title.equals(((Stage) w).getTitle()))
                .reduce((a, b) -> b).orElse(null));
    }

    /** 指定のメッセージを表示している AlertDialog */
    private static Stage alert(String keyOrMessage) throws Exception {
        // Accepts either a bundle key or a literal message, as test 9 passes an already formatted
        // string. The window must show a Text node with exactly that text.
        String message = bundle.containsKey(keyOrMessage) ? bundle.getString(keyOrMessage) : keyOrMessage;
        return await(() -> (Stage) Window.getWindows().stream()
                .filter(w -> w.isShowing() && find(w, Text.class, message) != null)
                .findFirst().orElse(null));
    }

    /**
     * Fires without waiting for any effect, so callers await the result they expect.
     */
    private static void click(Window window, String id) throws Exception {
        ButtonBase button = await(() -> node(window, id));
        later(button::fire);
    }

    /** ボタンを押し、ウィンドウが閉じるまで待ちます。 */
    private static void close(Window window, String id) throws Exception {
        click(window, id);
        // Closing is judged by the window no longer showing, not by the button's action.
        await(() -> !window.isShowing());
    }

    private static void type(Window window, String id, String text) throws Exception {
        // The field is waited for first, then filled on the FX thread, and the call returns only
        // after setText has run.
        TextInputControl field = await(() -> node(window, id));
        fx(() -> {
            field.setText(text);
            return null;
        });
    }

    /**
     * Runs directly, without switching threads. Callers use it inside await conditions, which
     * already run on the FX thread. A missing node gives null.
     */
    private static String text(Window window, String id) {
        Node node = window.getScene().lookup("#" + id);
        return node == null ? null : ((TextInputControl) node).getText();
    }

    @SuppressWarnings("unchecked")
    private static <T> T node(Window window, String id) {
        // The cast is unchecked, so a node of the wrong type fails only where the caller uses the
        // result.
        return (T) window.getScene().lookup("#" + id);
    }

    /** 表示中の部品から型と文字 (null なら問わない) で探します。 */
    private static <T> T find(Window window, Class<T> type, String text) {
        // A window without a scene yields null instead of failing.
        return window.getScene() == null ? null : find(window.getScene().getRoot(), type, text);
    }

    /**
     * Depth-first search in child order. A non-null text can only match Text or Labeled nodes, so
     * for example a WebView search must pass null.
     */
    private static <T> T find(Node node, Class<T> type, String text) {
        if (type.isInstance(node) && (text == null
                || text.equals(node instanceof Text ? ((Text) node).getText()
                        : node instanceof Labeled ? ((Labeled) node).getText() : null))) {
            return type.cast(node);
        }
        if (node instanceof Parent) {
            for (Node child : ((Parent) node).getChildrenUnmodifiable()) {
                T found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int freePort() throws Exception {
        // Binding port 0 gets a free port from the system. Closing the socket leaves that port
        // unused, though nothing reserves it afterwards.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
