/*
 * Lets the user pick, add, remove and re-authorize document servers and edit the selected server's
 * upload folder. The servers list is the combo box's own item list: updateServerList reloads it
 * from PrefsUtil, selects the stored selected server, then setServerProperties fills the fields.
 * OK checks the upload folder and writes every server back with only the chosen one marked
 * selected. OAuth re-authorization exchanges the code in a background task.
 */
package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.server.AuthenticatorDialog;
import jp.co.teldatix.coreports.view.server.Dms;
import jp.co.teldatix.coreports.view.server.OAuthDialog;

public class PrefsDialog extends Dialog {

    public CheckBox checkboxDesignLayer;
    public CheckBox checkboxToolBar;
    public ComboBox comboChooseDms;
    public Button buttonAddDms;
    public Button buttonRemoveDms;
    public Button buttonUpdateOAuth;
    public TextField textUserName;
    public TextField textAddress;
    public TextField textUploadFolder;
    public TabPane tabPane;

    private final ObservableList<Dms> servers;
    private final Background background;

    public PrefsDialog(Window owner, ResourceBundle bundle) {
        super(owner, bundle, true, true);
        background = new Background(stage, bundle);
        stage.setTitle(bundle.getString("preferences"));
        setContent(load("/jp/co/teldatix/coreports/view/res/fxml/PrefsDialog.fxml"));
        VBox.setMargin(content, new Insets(0d));

        // Aliases the combo box's items, so clearing or adding to this list changes the combo box
        // directly.
        servers = comboChooseDms.getItems();
        updateServerList();

        // When the folder field loses focus, the edit is checked and applied to the currently
        // selected server.
        textUploadFolder.focusedProperty().addListener((ov, oldValue, newValue) -> {
            if (!newValue) {
                Dms server = (Dms) comboChooseDms.getSelectionModel().getSelectedItem();
                setUploadFolder(server);
            }
        });
    }

    @Override
    public void close() {
        background.destroy();
        super.close();
    }

    /**
     * Rejects a path that is empty once every slash is removed, such as "/" or "//": the field is
     * reset to root plus path, a non-blocking alert is shown, focus is handed back later, and
     * false is returned. Any other path is applied with setAbsolutePath.
     */
    private boolean setUploadFolder(Dms server) {
        String path = textUploadFolder.getText();
        if (path.replace("/", "").isEmpty()) {
            textUploadFolder.setText(server.getRoot() + server.getPath());
            AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
            dialog.setMessage(bundle.getString("message_invalid_path"));
            dialog.show();
            Platform.runLater(() -> textUploadFolder.requestFocus());
            return false;
        }
        server.setAbsolutePath(path);
        return true;
    }

    public void handleAddDmsAction(ActionEvent event) {
        AuthenticatorDialog dialog = new AuthenticatorDialog(stage, bundle);
        dialog.showAndWait();
        // The list is reloaded only when the add dialog was not cancelled.
        if (!dialog.isCancelled()) {
            updateServerList();
        }
    }

    public void handleRemoveDmsAction(ActionEvent event) {
        Dms server = (Dms) comboChooseDms.getSelectionModel().getSelectedItem();
        AlertDialog dialog = new AlertDialog(stage, bundle, true, true);
        dialog.setMessage(String.format(bundle.getString("message_remove_server"), server));
        dialog.showAndWait();
        if (!dialog.isCancelled()) {
            PrefsUtil.removeServer(server);
            updateServerList();
            // Clears all sessions after the removal, once the list has been reloaded.
            Dms.clearAllSessions();
        }
    }

    public void handleUpdateOAuthAction(ActionEvent event) {
        Dms server = ( Dms) comboChooseDms.getSelectionModel().getSelectedItem();
        OAuthDialog dialog = new OAuthDialog(stage, bundle, server, server.getUserName());
        dialog.showAndWait();
        if (!dialog.isCancelled()) {
            String code = dialog.getCode();
            // Captured before the task runs so the check compares against the name held before
            // updateAccount.
            String originalUserName = server.getUserName();
            background.execute(new Background.Task() {
                private String userName = null;

                // Any exception leaves userName null, which onPostExecute reports as a failed
                // logon.
                @Override
                public void doInBackground() {
                    try {
                        server.updateAccount(code);
                        userName = server.getUserName();
                    } catch (Exception ex) {
                        Debug.printStackTrace(ex);
                    }
                }

                @Override
                public void onPostExecute() {
                    if (userName == null) {
                        AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
                        dialog.setMessage(bundle.getString("message_logon_failed"));
                        dialog.showAndWait();
                    } else if (!userName.equals(originalUserName)) {
                        AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
                        dialog.setMessage(bundle.getString("message_cant_change_username"));
                        dialog.showAndWait();
                    } else {
                        for (Dms s : servers) {
                            s.setSelected(s.equals(server));
                            PrefsUtil.updateServer(s);
                        }
                    }
                    // Runs in every outcome and replaces the in-memory server objects with the
                    // stored list.
                    updateServerList();
                }

            });
        }
    }

    @Override
    public void handleOk(Event event) {
        Dms selected = (Dms) comboChooseDms.getSelectionModel().getSelectedItem();
        // With no selection the folder check is skipped, and every server is saved unselected.
        if (selected != null) {
            // An invalid folder keeps the dialog open; nothing is saved.
            if (!setUploadFolder(selected)) {
                return;
            }
        }
        for (Dms server : servers) {
            server.setSelected(server.equals(selected));
            PrefsUtil.updateServer(server);
        }
        super.handleOk(event);
    }

    public void handleChooseDmsAction(ActionEvent event) {
        setServerProperties();
        // Changing the selected server clears all sessions.
        Dms.clearAllSessions();
    }

    /**
     * Always switches to the second tab, even when enabling the first; this needs at least two
     * tabs.
     */
    void enableAppearanceTab(boolean enable) {
        tabPane.getTabs().get(0).setDisable(!enable);
        tabPane.getSelectionModel().select(1);
    }

    /**
     * Any exception, including a null selection when the list is empty, falls through to blanking
     * the fields and disabling the server controls.
     */
    private void setServerProperties() {
        try {
            Dms server = (Dms) comboChooseDms.getSelectionModel().getSelectedItem();
            textUserName.setText(server.getUserName());
            textAddress.setText(server.getAddress().toString());
            textUploadFolder.setText(server.getRoot() + server.getPath());
            textUploadFolder.setDisable(false);
            buttonRemoveDms.setDisable(false);
            // The re-authorize button is visible only for OAUTH servers.
            buttonUpdateOAuth.setVisible(Dms.AuthType.OAUTH.equals(server.getAuthType()));
        } catch (Exception ex) {
            textUserName.setText("");
            textAddress.setText("");
            textUploadFolder.setText("");
            textUploadFolder.setDisable(true);
            buttonRemoveDms.setDisable(true);
            buttonUpdateOAuth.setVisible(false);
        }
    }

    private void updateServerList() {
        servers.clear();
        servers.addAll(PrefsUtil.listServer());
        int count = servers.size();
        if (count == 0) {
            comboChooseDms.setDisable(true);
        } else {
            comboChooseDms.setDisable(false);
            // If several servers are marked selected, the last one wins; if none is marked, this
            // loop selects nothing.
            for (Dms server : servers) {
                if (server.isSelected()) {
                    comboChooseDms.getSelectionModel().select(server);
                }
            }
        }
        setServerProperties();
    }
}
