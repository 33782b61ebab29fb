/*
 * Shows a progress dialog with a spinning indicator beside a message text, on a transparent stage
 * whose scene fill is cleared so only those two nodes are drawn; setMessage changes the text after
 * construction.
 */
package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;
import javafx.stage.StageStyle;
import javafx.stage.Window;

public class ProgressDialog extends Dialog
{
  private final Text text = new Text();
  
  public ProgressDialog(Window owner, ResourceBundle bundle)
  {
    super(owner, bundle, false, false);
    stage.initStyle(StageStyle.TRANSPARENT);
    stage.getScene().setFill(null);
    HBox hbox = new HBox();
    hbox.getChildren().addAll(new Node[]{new ProgressIndicator(), text});
    hbox.setSpacing(10);
    hbox.setAlignment(Pos.CENTER);
    setContent(hbox);
  }
  
  public void setMessage(String message)
  {
    text.setText(message);
  }
}
