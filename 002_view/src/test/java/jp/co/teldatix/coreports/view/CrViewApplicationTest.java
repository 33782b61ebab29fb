/*
 * Launches CrViewApplication once on its own thread with launch parameters, then runs ordered
 * tests against its single main stage and view. Each test relies on the state the one before it
 * leaves, and the last one exits the program. Before launch, a two-layer A4 form is written with
 * RseWriter and printed into a three-page compressed RSI, a two-page RSX and a one-page RSI with a
 * password. Every touch of the UI goes through fx, which runs code on the FX thread and waits up
 * to 20 s for it, and through until, which polls a condition every 50 ms for up to 20 s.
 */
package jp.co.teldatix.coreports.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.sun.javafx.application.ParametersImpl;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.PasswordField;
import javafx.scene.control.Slider;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleButton;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DataFormat;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.robot.Robot;
import javafx.scene.text.Text;
import javafx.scene.web.WebView;
import javafx.stage.Stage;
import javafx.stage.Window;

import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorFileType;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrXmlDocument;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;

/**
 * The viewer as launched: one program started with launch parameters, driven through its menus,
 * tool bar, keys and dialogs; the documents are written by the library (trial RSE form).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CrViewApplicationTest {

    /**
     * Static because every ordered test shares the one launched program and its files.
     */
    static Path dir;
    static File rsi, rsx, secret;
    static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.teldatix.coreports.view.res.strings");
    static Thread launcher;
    static Stage stage;
    static CrView view;

    @BeforeAll
    static void launch() throws Exception {
        dir = Files.createTempDirectory("crview");
        // Preferences the tests save are kept under the temp directory, so each run starts from
        // empty preferences.
        System.setProperty("java.util.prefs.userRoot", dir.resolve("prefs").toString());
        File form = writeForm();
        rsi = writeDocument(form, CorFileType.BINARY, "sample.rsi", "Sample", 3, null);
        rsx = writeDocument(form, CorFileType.XML, "sample.rsx", "SampleX", 2, null);
        // Test 9 types this password, "right"; the other two documents get null.
        secret = writeDocument(form, CorFileType.BINARY, "secret.rsi", "Secret", 1, "right");

        // Application.launch blocks until the program exits, so it runs on its own thread and test
        // 10 joins that thread. The viewScale of 500 is the bad parameter that test 1 expects to
        // be skipped.
        launcher = new Thread(() -> Application.launch(CrViewApplication.class,
                "--documentUrl=" + rsi.toURI(), "--page=2", "--viewScale=500", "--viewScaleMode=1",
                "--width=1100", "--height=700", "--toolBarVisible=false", "--designLayerVisible=true"));
        launcher.start();
        // The main stage is the window whose scene root is a CrView; the assignment happens inside
        // the condition.
        until(() -> fx(() -> (stage = mainStage()) != null && stage.isShowing()));
        view = (CrView) stage.getScene().getRoot();
    }

    /** A4 form: a box on a printed layer and one on a design layer (shown at design, not printed). */
    static File writeForm() throws Exception {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        ((Fj3Form.FormObject) form.getFormObject()).name = "form";
        int seq = 0;
        // Two passes in which seq becomes 1 and then 2. box0 sits on "print" at 30 mm and box1 on
        // "design" at 60 mm, both 50 mm square, so box1's lower edge lies at y 110 mm and spans x
        // 60 to 110 mm.
        for (String name : new String[] {"print", "design"}) {
            Fj3Layer layer = new Fj3Layer();
            form.addLayer(layer, name);
            ((Fj3Item.FormObject) layer.getFormObject()).visible = name.equals("print");
            Fj3Box box = (Fj3Box) form.getItemFactory().newInstance("Box");
            Fj3Box.FormObject fo = (Fj3Box.FormObject) box.getFormObject();
            fo.name = "box" + seq;
            fo.seqNo = ++seq;
            fo.startX = Unit.UNIT_MM.out2in(30 * seq);
            fo.startY = Unit.UNIT_MM.out2in(30 * seq);
            fo.width = Unit.UNIT_MM.out2in(50);
            fo.height = Unit.UNIT_MM.out2in(50);
            box.parent = layer;
            layer.addItem(box);
            form.addItem(box);
        }
        form.propertyReflection();
        File file = dir.resolve("form.rse").toFile();
        try (FileOutputStream os = new FileOutputStream(file)) {
            BufferedDataOutputStream out = new BufferedDataOutputStream(os);
            RseWriter writer = new RseWriter(null);
            writer.open(out);
            writer.writeForm(form);
            out.flush();
        }
        return file;
    }

    /**
     * Prints the form the given number of times into one document. A binary document also gets
     * compression, the password and an author; an XML document gets only a name.
     */
    static File writeDocument(File form, CorFileType type, String file, String name, int pages, String password) {
        CrDraw draw = new CrDraw();
        CrForm crForm = draw.openForm(form.getAbsolutePath());
        CrFileOutJob job = new CrFileOutJob(type, dir.resolve(file).toString());
        if (type == CorFileType.BINARY) {
            CrBinaryDocument doc = job.getDocument();
            doc.setCompress(true);
            doc.setPassword(password);
            doc.setDocumentName(name);
            doc.setAuthor("Tester");
        } else {
            CrXmlDocument doc = job.getDocument();
            doc.setDocumentName(name);
        }
        job.start(draw);
        for (int i = 0; i < pages; i++) {
            crForm.printOut();
        }
        job.end();
        // Releases the draw, since each document uses a new one.
        draw.deleteInstance();
        return dir.resolve(file).toFile();
    }

    @Test
    @Order(1)
    void startsWithItsParametersAndSkipsABadOne() throws Exception {
        assertEquals(1100, stage.getWidth());
        assertEquals(700, stage.getHeight());
        // Checks that four window icons are set.
        assertEquals(4, stage.getIcons().size());
        until(() -> fx(() -> view.getDocument() != null));
        assertEquals("Sample", fx(stage::getTitle));
        assertEquals(3, view.getDocument().getTotalPages());
        // page 2, fit to page; the bad viewScale (500) is skipped and the rest still applies
        assertEquals(2, view.getPage());
        assertEquals(CorViewScaleMode.FIT_TO_PAGE, view.getViewScaleMode());
        assertEquals(100, view.getViewScale());
        assertFalse(view.getToolBarVisible());
        // Counts the children of the web view's parent node.
        assertEquals(2, fx(() -> stage.getScene().lookup("#webview").getParent().getChildrenUnmodifiable().size()));
        // Page 2 is scrolled to the top of the scrollable area.
        assertEquals(js("document.getElementById('Page2').offsetTop"), js("window.scrollable.scrollTop"));
        // Waits until CrDocument.requestPage has handed page 2 its data: URL image.
        until(() -> js("document.getElementById('Page2').firstChild.src").toString().startsWith("data:image/png;base64,"));
    }

    @Test
    @Order(2)
    void preferencesAppearanceTabShowsTheToolBar() throws Exception {
        // Fired with runLater rather than fx, since fx would wait for fire to return; window then
        // polls for the dialog.
        Platform.runLater(() -> menu("menu_edit", "menu_preferences").fire());
        Window d = window("preferences");
        fx(() -> {
            assertEquals(0, ((TabPane) d.getScene().lookup("#tabPane")).getSelectionModel().getSelectedIndex());
            assertTrue(((CheckBox) d.getScene().lookup("#checkboxDesignLayer")).isSelected());
            ((CheckBox) d.getScene().lookup("#checkboxToolBar")).setSelected(true);
            ((Button) d.getScene().lookup("#okButton")).fire();
        });
        until(() -> fx(() -> view.getToolBarVisible() && node("toolBar").getScene() != null));
        // The choice is also saved in the preferences.
        assertTrue(PrefsUtil.getToolBarVisible());
    }

    @Test
    @Order(3)
    void navigatesPagesByButtonsKeysAndScrolling() throws Exception {
        // The tool bar buttons used here exist because test 2 turned the tool bar on.
        fx(() -> ((Button) node("firstPage")).fire());
        assertEquals("1 / 3", fx(() -> field("pages").getText()));
        assertTrue(fx(() -> node("prevPage").isDisabled()));
        fx(() -> ((Button) node("nextPage")).fire());
        assertEquals(2, view.getPage());
        fx(() -> ((Button) node("lastPage")).fire());
        assertEquals("3 / 3", fx(() -> field("pages").getText()));
        assertTrue(fx(() -> node("nextPage").isDisabled()));

        // arrow keys while a tool bar button has the focus (it takes them for focus traversal)
        fx(() -> node("lastPage").requestFocus());
        key(KeyCode.LEFT);
        until(() -> "2 / 3".equals(fx(() -> field("pages").getText())));
        key(KeyCode.RIGHT);
        until(() -> "3 / 3".equals(fx(() -> field("pages").getText())));

        // scrolling by hand reports the page at the top
        js("window.scrollable.scrollTop = document.getElementById('Page2').offsetTop + 5");
        // The page counts as shown once its top is scrolled 5 px past the top of the area.
        until(() -> view.getPage() == 2 && "2 / 3".equals(fx(() -> field("pages").getText())));
    }

    @Test
    @Order(4)
    void zoomsAndFits() throws Exception {
        // Moving the slider switches the mode to USE_SCALE_VALUE and clears the fit toggles.
        fx(() -> ((Slider) node("scale")).setValue(200));
        assertEquals(CorViewScaleMode.USE_SCALE_VALUE, view.getViewScaleMode());
        assertFalse(fx(() -> ((ToggleButton) node("fitToPage")).isSelected()));
        // A4 width at 200 %, 96 dpi
        assertEquals(Math.round(210 / 25.4 * 96 * 2), num("document.getElementById('Page1').offsetWidth"));

        fx(() -> ((ToggleButton) node("fitToWidth")).fire());
        assertEquals(CorViewScaleMode.FIT_TO_WIDTH, view.getViewScaleMode());
        // Fit to width leaves the page 20 px narrower than the visible area, give or take 1 px.
        assertEquals(num("window.scrollable.clientWidth") - 20, num("document.getElementById('Page1').offsetWidth"), 1);

        fx(() -> ((ToggleButton) node("fitToPage")).fire());
        assertFalse(fx(() -> ((ToggleButton) node("fitToWidth")).isSelected()));
        assertEquals(num("window.scrollable.clientHeight") - 20, num("document.getElementById('Page1').offsetHeight"), 1);
    }

    @Test
    @Order(5)
    void designLayerIconTogglesTheDesignLayers() throws Exception {
        // The icon is visible because the program started with designLayerVisible=true and the
        // form has a design layer.
        ImageView icon = fx(() -> (ImageView) node("designLayer"));
        assertTrue(fx(icon::isVisible));
        until(() -> designBoxShown(view.getPage()));
        Image on = icon.getImage();
        // A synthetic single click with the primary button, fired straight at the icon.
        MouseEvent click = new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, false, false, true, null);
        fx(() -> Event.fireEvent(icon, click));
        assertFalse(((CrDocument) view.getDocument()).getDesignLayerVisible());
        assertNotSame(on, icon.getImage());
        // Waits for the reloaded image, which must not show the design box.
        until(() -> !pageImage(view.getPage()).isEmpty() && !designBoxShown(view.getPage()));
        // A second click turns the design back on.
        fx(() -> Event.fireEvent(icon, click));
        until(() -> designBoxShown(view.getPage()));
    }

    @Test
    @Order(6)
    void documentPropertiesShowTheHeader() throws Exception {
        fx(() -> menu("menu_file", "menu_property").fire());
        Stage d = (Stage) window("document_properties");
        // The location is the URL the program was launched with.
        assertEquals(rsi.toURI().toURL().toExternalForm(), fx(() -> ((TextField) d.getScene().lookup("#locationURL")).getText()));
        assertEquals("Sample", fx(() -> ((TextField) d.getScene().lookup("#documentName")).getText()));
        assertEquals("Tester", fx(() -> ((TextField) d.getScene().lookup("#author")).getText()));
        assertEquals("3", fx(() -> ((TextField) d.getScene().lookup("#totalPages")).getText()));
        // Compressed and not encrypted, matching how writeDocument wrote sample.rsi.
        assertTrue(fx(() -> ((CheckBox) d.getScene().lookup("#compress")).isSelected()));
        assertFalse(fx(() -> ((CheckBox) d.getScene().lookup("#crypto")).isSelected()));
        assertTrue(fx(() -> ((CheckBox) d.getScene().lookup("#print")).isSelected()));
        fx(d::close);
    }

    @Test
    @Order(7)
    void opensByUrlFromHistoryByFileOpenAndByDrop() throws Exception {
        URL rsxUrl = rsx.toURI().toURL();
        fx(() -> view.openDocument(rsxUrl));
        until(() -> "SampleX".equals(stage.getTitle()));
        assertEquals(2, view.getDocument().getTotalPages());
        until(() -> pageImage(1).startsWith("data:image/png"));

        // The history entry is found by its file name.
        fx(() -> ((Menu) menu("menu_file", "menu_history")).getItems().stream()
                .filter(i -> i.getText().equals("sample.rsi")).findFirst().get().fire());
        until(() -> "Sample".equals(stage.getTitle()));
        assertEquals(rsi.toURI().toURL(), view.getDocumentURL());

        // drop: a real drag of a file list onto the pages (this test starts it, in place of the web view, which
        // would drag the page image)
        EventHandler<MouseEvent> drag = e -> {
            ClipboardContent files = new ClipboardContent();
            files.putFiles(List.of(rsx));
            stage.getScene().startDragAndDrop(TransferMode.COPY).setContent(files);
            e.consume();
        };
        Point2D at = fx(() -> {
            stage.getScene().addEventFilter(MouseEvent.DRAG_DETECTED, drag);
            return node("webview").localToScreen(200, 200);
        });
        // The AWT robot presses the button and moves 10 px diagonally ten times, 100 ms apart, so
        // that a drag is detected.
        java.awt.Robot robot = new java.awt.Robot();
        robot.mouseMove((int) at.getX(), (int) at.getY());
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int i = 1; i <= 10; i++) {
            robot.delay(100);
            robot.mouseMove((int) at.getX() + 10 * i, (int) at.getY() + 10 * i);
        }
        robot.delay(500);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Dropping the file list opened sample.rsx.
        until(() -> "SampleX".equals(stage.getTitle()));
        // The filter is removed so that later mouse drags start no drop.
        fx(() -> stage.getScene().removeEventFilter(MouseEvent.DRAG_DETECTED, drag));

        // File > Open (GTK chooser): without a window manager the X focus stays on the main window; a stage
        // shown and hidden hands it back to the root, so keys reach the dialog under the pointer. The path is
        // pasted: typed keys race with the chooser's completion.
        fx(() -> {
            Clipboard.getSystemClipboard().setContent(Map.of(DataFormat.PLAIN_TEXT, rsi.getPath()));
            Stage s = new Stage();
            s.show();
            s.hide();
            stage.setX(0);
            stage.setY(0);
            stage.setWidth(320);
            stage.setHeight(240);
        });
        until(() -> NativeDialog.corner(robot).y < 400);
        Platform.runLater(() -> menu("menu_file", "menu_open").fire());
        java.awt.Point corner = NativeDialog.await(robot);
        // Puts the pointer halfway to the corner that NativeDialog.await returned, inside the
        // chooser, so the keys reach it.
        robot.mouseMove(corner.x / 2, corner.y / 2);
        // Ctrl+L, then Ctrl+V, then Enter. Within a group every key is pressed before any is
        // released, so Ctrl is still held when L or V goes down.
        for (int[] keys : new int[][] {{KeyEvent.VK_CONTROL, KeyEvent.VK_L}, {KeyEvent.VK_CONTROL, KeyEvent.VK_V},
                {KeyEvent.VK_ENTER}}) {
            for (int key : keys) {
                robot.keyPress(key);
            }
            for (int key : keys) {
                robot.keyRelease(key);
            }
        }
        until(() -> "Sample".equals(stage.getTitle()));
        // Restores the size the program was launched with, for the tests that follow.
        fx(() -> {
            stage.setWidth(1100);
            stage.setHeight(700);
        });
    }

    @Test
    @Order(8)
    void documentContentParameterOpensWithoutHistory() throws Exception {
        // The whole RSX file is passed as Base64 in the parameter.
        String content = Base64.getEncoder().encodeToString(Files.readAllBytes(rsx.toPath()));
        Stage other = fx(() -> {
            // A second instance is started directly on the FX thread; without launch, its
            // parameters have to be registered through ParametersImpl.
            CrViewApplication app = new CrViewApplication();
            ParametersImpl.registerParameters(app, new ParametersImpl(new String[] {
                "--documentContent=" + content, "--menuBarVisible=false"}));
            Stage s = new Stage();
            app.start(s);
            return s;
        });
        CrView second = (CrView) other.getScene().getRoot();
        until(() -> "SampleX".equals(fx(other::getTitle)));
        // A document given as content has no URL.
        assertNull(second.getDocumentURL());
        assertFalse(second.getMenuBarVisible());
        fx(other::close);
    }

    @Test
    @Order(9)
    void encryptedRsiAsksForThePasswordAndRefusesAWrongOne() throws Exception {
        URL secretUrl = secret.toURI().toURL();
        fx(() -> view.openDocument(secretUrl));
        // A wrong password brings up an alert titled with the application title and holding the
        // wrong-password message.
        password("wrong");
        Window alert = window("application_title");
        assertEquals(bundle.getString("message_wrong_password"), fx(() -> ((Text) alert.getScene().lookup("Text")).getText()));
        fx(() -> ((Button) alert.getScene().lookup("#okButton")).fire());
        password("right");
        until(() -> "Secret".equals(stage.getTitle()));
        assertTrue(view.getDocument().isEncrypted());
        // The view keeps the password that opened the document, set through the bridge.
        assertEquals("right", view.password);
        assertTrue(fx(() -> node("gcPrint").isDisabled()));
    }

    @Test
    @Order(10)
    void closesAndExits() throws Exception {
        // Closing clears the document, the stored password, the page field and the title.
        fx(() -> menu("menu_file", "menu_close").fire());
        assertNull(view.getDocument());
        assertNull(view.password);
        assertEquals("CrViewFX", stage.getTitle());
        assertEquals("", fx(() -> field("pages").getText()));

        URL rsiUrl = rsi.toURI().toURL();
        fx(() -> view.openDocument(rsiUrl));
        until(() -> view.getDocument() != null);
        // Exit ends Application.launch, so the launcher thread has to finish within 10 s.
        fx(() -> menu("menu_file", "menu_exit").fire());
        launcher.join(10000);
        assertFalse(launcher.isAlive());
        // stop() closed the document
        assertNull(view.getDocument());
    }

    // ---- helpers

    static Stage mainStage() {
        // Returns null until the main stage exists, which lets launch poll for it.
        for (Window w : Window.getWindows()) {
            if (w instanceof Stage && w.getScene() != null && w.getScene().getRoot() instanceof CrView) {
                return (Stage) w;
            }
        }
        return null;
    }

    static Node node(String id) {
        return stage.getScene().lookup("#" + id);
    }

    static TextField field(String id) {
        return (TextField) node(id);
    }

    /**
     * Menus and items are matched by their bundle texts; an AssertionError naming the item key is
     * thrown when nothing matches.
     */
    static MenuItem menu(String menuKey, String itemKey) {
        MenuBar bar = (MenuBar) node("menuBar");
        for (Menu m : bar.getMenus()) {
            if (m.getText().equals(bundle.getString(menuKey))) {
                for (MenuItem i : m.getItems()) {
                    if (bundle.getString(itemKey).equals(i.getText())) {
                        return i;
                    }
                }
            }
        }
        throw new AssertionError(itemKey);
    }

    static Object js(String script) throws Exception {
        // Runs the script in the main web view on the FX thread and returns what the script
        // returns.
        return fx(() -> ((WebView) node("webview")).getEngine().executeScript(script));
    }

    static long num(String script) throws Exception {
        return ((Number) js(script)).longValue();
    }

    static String pageImage(int page) throws Exception {
        // The page's first child is the image element that receives the data: URL.
        return js("document.getElementById('Page" + page + "').firstChild.src").toString();
    }

    /** Whether the page image shows the box of the design layer (its lower edge: y 110 mm, x 60-110 mm). */
    static boolean designBoxShown(int page) throws Exception {
        String src = pageImage(page);
        // Decodes the Base64 part after the comma of the data: URL.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(src.substring(src.indexOf(',') + 1))));
        // Pixels per mm come from the 210 mm A4 width. A 794 px wide image gives about 3.78 px/mm,
        // so column 321 (85 mm, the middle of the box's edge) is checked from about y 413 to y
        // 419, 3 px either side of 110 mm. A blue channel below 128 counts as the dark edge.
        double perMm = image.getWidth() / 210.0;
        for (int y = (int) (110 * perMm) - 3; y <= (int) (110 * perMm) + 3; y++) {
            if ((image.getRGB((int) (85 * perMm), y) & 0xff) < 128) {
                return true;
            }
        }
        return false;
    }

    static void key(KeyCode code) throws Exception {
        fx(() -> {
            // The JavaFX Robot has to be created and used on the FX thread, so the whole key press
            // runs inside fx.
            Robot robot = new Robot();
            robot.keyPress(code);
            robot.keyRelease(code);
        });
    }

    /** The first showing dialog (not the main window) whose title is the given bundle text. */
    static Window window(String titleKey) throws Exception {
        // The one-element array carries the found window out of the lambda.
        Window[] found = new Window[1];
        until(() -> fx(() -> {
            for (Window w : Window.getWindows()) {
                // Skips the main stage, hidden windows and windows that are not stages.
                if (w != stage && w.isShowing() && w instanceof Stage
                        && bundle.getString(titleKey).equals(((Stage) w).getTitle())) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Types the password into the PasswordDialog the document asks with, and presses OK. */
    static void password(String password) throws Exception {
        Window[] found = new Window[1];
        until(() -> fx(() -> {
            for (Window w : Window.getWindows()) {
                // Finds any showing window that contains a node with the password-field style
                // class.
                if (w.isShowing() && w.getScene() != null && w.getScene().lookup(".password-field") != null) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        }));
        fx(() -> {
            ((PasswordField) found[0].getScene().lookup(".password-field")).setText(password);
            ((Button) found[0].getScene().lookup("#okButton")).fire();
        });
    }

    /**
     * Runs the call on the FX thread and waits up to 20 s. A failure in the call comes back as an
     * ExecutionException, and no answer in time as a TimeoutException.
     */
    static <T> T fx(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable ex) {
                result.completeExceptionally(ex);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    /**
     * Lets code without a result run through the same wait.
     */
    static void fx(Runnable run) throws Exception {
        fx(() -> {
            run.run();
            return null;
        });
    }

    /** Waits for the condition, checked on the test thread (it reaches the FX thread with fx). */
    static void until(Callable<Boolean> condition) throws Exception {
        // Keeps polling for 20 s; an exception from the condition, such as a lookup that finds
        // nothing yet, counts as not met.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception ex) {
                // not yet
            }
            Thread.sleep(50);
        }
        fail("condition not met in time");
    }
}
