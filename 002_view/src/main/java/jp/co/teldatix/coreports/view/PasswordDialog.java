/*
 * Dialog that shows a message text above a password field. When OK is handled, the typed text is
 * copied into the package-visible password field before the base class handles OK, so callers read
 * it after the dialog returns; it stays null unless OK was handled.
 */
package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;

import javafx.event.Event;
import javafx.scene.control.PasswordField;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Window;

public class PasswordDialog extends Dialog {

    public PasswordField passwordField = new PasswordField();
    String password = null;
    private final Text text = new Text();

    public PasswordDialog(Window owner, ResourceBundle bundle) {
        super(owner, bundle, true, true);
        passwordField.setPrefWidth(240d);
        VBox vbox = new VBox();
        vbox.getChildren().addAll(text, passwordField);
        vbox.setSpacing(10d);
        setContent(vbox);
    }

    @Override
    public void handleOk(Event event) {
        password = passwordField.getText();
        super.handleOk(event);
    }

    public void setMessage(String message) {
        text.setText(message);
    }
}
