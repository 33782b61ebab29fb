/*
 * Starts the JavaFX viewer window: start gives the stage a default size, builds the CrView root,
 * binds the window title to the view's title and adds launcher icons, then applies named launch
 * parameters before showing the scene. Parameters are applied only after crView exists, since each
 * one calls a setter on it, and before show, so width and height can override the defaults. After
 * the window appears, an update check runs if the preference enables it. When the application
 * exits, stop closes the open document.
 */
package jp.co.teldatix.coreports.view;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javafx.application.Application;
import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;

import jp.co.teldatix.common.Debug;

public class CrViewApplication extends Application {

    /** initialize window size **/
    private static final int DEFAULT_WIDTH = 1120;
    private static final int DEFAULT_HEIGHT = 630;

    /**
     * Created in start, then used by parseParams and stop.
     */
    private CrView crView;

    public static void main(String[] args) {

        launch(args);
    }

    public void start(Stage stage) throws Exception {

        Parameters params = getParameters();
        Debug.trace("params" + params.getRaw());

        // A stage's width and height stay NaN until something sets them, so the defaults fill only
        // unset sizes; width and height parameters applied later still override them.
        if (Double.isNaN(stage.getWidth())) {
            stage.setWidth(DEFAULT_WIDTH);
        }
        if (Double.isNaN(stage.getHeight())) {
            stage.setHeight(DEFAULT_HEIGHT);
        }

        crView = new CrView();
        stage.titleProperty().bind(crView.titleProperty());
        stage.getIcons().add(new Image(getClass().getResourceAsStream("/jp/co/teldatix/coreports/view/res/icon/ic_launcher16x16.png")));
        stage.getIcons().add(new Image(getClass().getResourceAsStream("/jp/co/teldatix/coreports/view/res/icon/ic_launcher32x32.png")));
        stage.getIcons().add(new Image(getClass().getResourceAsStream("/jp/co/teldatix/coreports/view/res/icon/ic_launcher64x64.png")));
        stage.getIcons().add(new Image(getClass().getResourceAsStream("/jp/co/teldatix/coreports/view/res/icon/ic_launcher256x256.png")));
        parseParams(stage);

        Scene scene = new Scene(crView);
        stage.setScene(scene);
        stage.show();

        // The update check starts only once the window is already shown.
        if (PrefsUtil.getUpdateCheckEnabled()) {
            crView.checkUpdate(null);
        }
    }

    /**
     * Resolves spec against the host's document base, so a relative spec such as doc.xml with base
     * file:/dir/page.html becomes file:/dir/doc.xml. If the base cannot be parsed, that is logged
     * and spec must then be a full URL on its own.
     */
    private URL createURL(String spec) throws MalformedURLException {

        HostServices hostServices = getHostServices();
        if (hostServices != null) {
            try {
                URL documentBase = new URL(hostServices.getDocumentBase());
                return new URL(documentBase, spec);
            } catch (MalformedURLException ex) {
                Debug.trace("ignore document base: " + hostServices.getDocumentBase());
            }
        }

        return new URL(spec);
    }

    private void parseParams(Stage stage) throws IOException {

        Parameters params = getParameters();
        Map<String, String> paramMap = params.getNamed();
        for (Map.Entry<String, String> ent : paramMap.entrySet()) {

            Debug.trace("key: " + ent.getKey() + ", value: " + ent.getValue());

            // Keys are lowercased so names match in any letter case; documentURL and DocumentUrl
            // both reach the documenturl case, and keys matching no case are ignored.
            String key = ent.getKey().toLowerCase();
            String value = ent.getValue();
            try {
                switch(key) {
                    case "documenturl":
                        crView.setInitDocumentURL(createURL(value));
                        break;
                    case "documentcontent":
                        crView.setInitDocumentContent(value);
                        break;
                    case "page":
                        // A non-numeric value makes Integer.valueOf throw NumberFormatException, a
                        // subclass of IllegalArgumentException, so the catch below logs it.
                        crView.setPage(Integer.valueOf(value));
                        break;
                    case "viewscale":
                        crView.setViewScale(Integer.valueOf(value));
                        break;
                    case "viewscalemode":
                        CorViewScaleMode viewScaleMode;
                        try {
                            // Accepts either an enum constant name or a number from 0 to 3. For
                            // "2", the lookup by name fails, n becomes 2 and the int overload
                            // picks the mode; "7" and non-numeric text end in the catch below.
                            viewScaleMode = CorViewScaleMode.valueOf(value);
                        } catch (IllegalArgumentException ex) {
                            int n = Integer.valueOf(value);
                            if (0 <= n && n <= 3) {
                                viewScaleMode = CorViewScaleMode.valueOf(n);
                            } else {
                                throw new IllegalArgumentException();
                            }
                        }
                        crView.setViewScaleMode(viewScaleMode);
                        break;
                    case "width":
                        // Only positive integers with no sign or leading zero pass, so "0", "-5"
                        // and "080" are rejected. A value too large for int passes the pattern,
                        // but Integer.valueOf then throws and is caught the same way.
                        if (value.matches("[1-9]\\d*")) {
                            stage.setWidth(Integer.valueOf(value));
                        } else {
                            throw new IllegalArgumentException();
                        }
                        break;
                    case "height":
                        if (value.matches("[1-9]\\d*")) {
                            stage.setHeight(Integer.valueOf(value));
                        } else {
                            throw new IllegalArgumentException();
                        }
                        break;
                    case "menubarvisible":
                        // Only true or false, in any letter case, are accepted; anything else is
                        // rejected rather than treated as false.
                        if ("false".equalsIgnoreCase(value)) {
                            crView.setMenuBarVisible(false);
                        } else if ("true".equalsIgnoreCase(value)) {
                            crView.setMenuBarVisible(true);
                        } else {
                            throw new IllegalArgumentException();
                        }
                        break;
                    case "toolbarvisible":
                        if ("false".equalsIgnoreCase(value)) {
                            crView.setToolBarVisible(false);
                        } else if ("true".equalsIgnoreCase(value)) {
                            crView.setToolBarVisible(true);
                        } else {
                            throw new IllegalArgumentException();
                        }
                        break;
                    case "designlayervisible":
                        if ("false".equalsIgnoreCase(value)) {
                            crView.setDesignLayerVisible(false);
                        } else if ("true".equalsIgnoreCase(value)) {
                            crView.setDesignLayerVisible(true);
                        } else {
                            throw new IllegalArgumentException();
                        }
                        break;
                }
            } catch (IllegalArgumentException | MalformedURLException | CrViewException ex) {
                Debug.printStackTrace(ex);
            }
        }
    }

    /**
     * Closes the view's document before the superclass shutdown runs.
     */
    @Override
    public void stop() throws Exception {

        crView.closeDocument();

        Debug.trace("stop");
        super.stop();
    }
}
