/*
 * Provides a window-modal, non-resizable utility stage owned by another window, optionally built
 * from a shared FXML frame that holds a content pane and a row of OK and Cancel buttons.
 * Subclasses call the four-argument constructor, then put their own FXML node into content through
 * load and setContent. handleOk and handleCancel close the stage, and isCancelled reports whether
 * OK was pressed.
 */
package jp.co.teldatix.coreports.view;

import java.io.IOException;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;

/**
 * Dialog
 */
public class Dialog {

    protected ResourceBundle bundle;
    protected Stage stage = new Stage();

    /**
     * Injected from Dialog.fxml when the four-argument constructor loads it with this dialog as
     * controller.
     */
    public Pane content;
    public Button okButton;
    public Button cancelButton;
    public HBox buttonPane;

    /**
     * Stays true unless handleOk runs, so closing by Cancel or by the window also counts as
     * cancelled.
     */
    private boolean cancelled = true;

    /**
     * Sets up only the stage; no scene is attached here.
     */
    protected Dialog(Window owner, ResourceBundle bundle) {
        this.bundle = bundle;
        stage.initOwner(owner);
        stage.initModality(Modality.WINDOW_MODAL);
        stage.initStyle(StageStyle.UTILITY);
        stage.setResizable(false);
    }

    public Dialog(Window owner, ResourceBundle bundle, boolean useOkButton, boolean useCancelButton) {
        this(owner, bundle);

        VBox root = (VBox) load("/jp/co/teldatix/coreports/view/res/fxml/Dialog.fxml");
        // With neither button, the whole row is removed; otherwise each unused button is removed
        // and the Cancel label is taken from the bundle.
        if (!useOkButton && !useCancelButton) {
            root.getChildren().remove(buttonPane);
        } else {
            if (!useOkButton) {
                buttonPane.getChildren().remove(okButton);
            }
            if (useCancelButton) {
                cancelButton.setText(bundle.getString("cancel"));
            } else {
                buttonPane.getChildren().remove(cancelButton);
            }
        }
        Scene scene = new Scene(root);
        stage.setScene(scene);
        stage.sizeToScene();
    }

    protected Node load(String fxml) {
        return load(fxml, this);
    }

    /**
     * The path is resolved through the runtime class, and the bundle is applied only when present.
     * A read failure becomes an AssertionError.
     */
    public Node load(String fxml, Object controller) {
        FXMLLoader loader = new FXMLLoader(getClass().getResource(fxml));
        if (bundle != null) {
            loader.setResources(bundle);
        }
        loader.setController(controller);
        try {
            return (Node) loader.load();
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Centres the stage on its owner after showing it, because its size is known only then. For
     * example, an 800x600 owner at (100,100) with a 300x200 dialog places the dialog at (350,300).
     */
    public void show() {
        Window owner = stage.getOwner();
        double x = owner.getX();
        double y = owner.getY();
        x += owner.getWidth() / 2;
        y += owner.getHeight() / 2;
        stage.show();
        x -= stage.getWidth() / 2;
        y -= stage.getHeight() / 2;
        stage.setX(x);
        stage.setY(y);
    }

    /**
     * show then hide sizes and positions the stage first, and the blocking showAndWait then opens
     * it at those coordinates.
     */
    public void showAndWait() {
        show();
        hide();
        stage.showAndWait();
    }

    public void hide() {
        stage.hide();
    }

    public void close() {
        stage.close();
    }

    public void handleCancel(ActionEvent event) {
        close();
    }

    public void handleOk(Event event) {
        cancelled = false;
        close();
    }

    public boolean isCancelled() {
        if (cancelled) {
            Debug.trace("cancelled!");
        }
        return cancelled;
    }

    protected void setContent(Node node) {
        content.getChildren().clear();
        content.getChildren().add(node);
    }
}
