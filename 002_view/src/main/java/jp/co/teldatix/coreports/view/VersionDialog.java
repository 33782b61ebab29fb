/*
 * Shows the implementation version from this package's manifest and a checkbox for the
 * update-check preference. The constructor reads the preference through PrefsUtil, and
 * handleCheckStartupAction writes the checkbox state back. handleCheckUpdateAction hands this
 * dialog to crView.checkUpdate, which can report results through updateMessage.
 */
package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.stage.Window;

public class VersionDialog extends Dialog
{
  @FXML private Label labelVersion;
  @FXML private Label labelMessage;
  @FXML private CheckBox checkboxUpdate;
  private final CrView crView;
  
  public VersionDialog(Window owner, ResourceBundle bundle, CrView crView)
  {
    super(owner, bundle, true, false);
    this.crView = crView;
    stage.setTitle(bundle.getString("version"));
    setContent(load("/jp/co/teldatix/coreports/view/res/fxml/VersionDialog.fxml"));
    Package pkg = getClass().getPackage();
    // getImplementationVersion returns null when the manifest has no such entry.
    labelVersion.setText(pkg.getImplementationVersion());
    checkboxUpdate.setSelected(PrefsUtil.getUpdateCheckEnabled());
  }
  
  public void handleCheckUpdateAction(ActionEvent event)
  {
    crView.checkUpdate(this);
  }
  
  public void handleCheckStartupAction(ActionEvent event)
  {
    PrefsUtil.setUpdateCheckEnabled(checkboxUpdate.isSelected());
  }
  
  public void updateMessage(String message)
  {
    labelMessage.setText(message);
  }
}
