/*
 * Prints a file on a printer of the selected server. show has a background task ask the stored
 * selected server for its printer names and fill the choice box. Selecting the first name fires
 * the value listener, which fetches that printer's details, fills the info fields and enables OK.
 * handleOk reads copies and collate, uploads the file and prints it with the password, showing an
 * alert on failure. The server, printer, file and password fields are shared by these tasks, so
 * setFile and setPassword must be called before OK.
 */
package jp.co.teldatix.coreports.view;

import java.io.File;
import java.util.List;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.geometry.Insets;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.server.CrPrinter;
import jp.co.teldatix.coreports.view.server.Dms;

public class ServerPrintDialog extends Dialog
{
  /**
   * These public fields must be filled by the FXML load, since the constructor reads choicePrinter
   * right after it.
   */
  public ChoiceBox         choicePrinter;
  public TextField         textCopies;
  public TextField         textStatus;
  public TextField         textLocation;
  public TextField         textComment;
  public TextField         textDeviceName;
  
  public CheckBox          checkBoxCollate;
  private Background       background;
  /**
   * Live item list of choicePrinter, so clearing or adding here changes the choice box directly.
   */
  private final ObservableList<String> printers;

  private Dms   server = null;
  private CrPrinter printer;
  private File file = null;
  private String password = null;

  public ServerPrintDialog(Window owner, ResourceBundle bundle)
  {
    super(owner, bundle, true, true);
    stage.setTitle(bundle.getString("print"));
    setContent(load("/jp/co/teldatix/coreports/view/res/fxml/PrintDialog.fxml"));
    VBox.setMargin(content, new Insets(0));
    // OK stays disabled until a printer's details have been fetched.
    okButton.setDisable(true);
    
    printers = choicePrinter.getItems();
    printers.clear();
    background = new Background(stage, bundle);
    // accept positive integers only
    textCopies.textProperty().addListener((ov, oldValue, newValue) ->
    {
      // The pattern rejects empty text and leading zeros, so "", "0" and "05" revert to the old
      // value while "12" is kept.
      if (!newValue.matches("[1-9]\\d*"))
        textCopies.textProperty().setValue(oldValue);
    });
    // Fires on every selection change, including the automatic selection of index 0 after the
    // names load.
    choicePrinter.valueProperty().addListener(new ChangeListener<String>(){
      @Override
      public void changed(ObservableValue ov, String oldValue, String newValue)
      {
        background.execute(new Background.Task(){
          private String messageKey = null;
          @Override
          public void doInBackground()
          {
            try
            {
              // A null value, as when the items are cleared, just sets printer to null.
              printer = newValue == null
                      ? null
                      : server.getPrinter(newValue);
            }
            catch (CrInvalidSessionException ciex)
            {
              messageKey = "message_invalid_session";
              Debug.printStackTrace(ciex);
            }
            catch (Exception ex)
            {
              messageKey = "message_printer_not_found";
              Debug.printStackTrace(ex);
            }
          }

          @Override
          public void onPostExecute()
          {
            if (printer != null)
            {
              textStatus.setText(printer.status == null ? "" : printer.getStatusString(ServerPrintDialog.this.bundle));
              textLocation.setText(printer.location == null ? "" : printer.location);
              textComment.setText(printer.comment == null ? "" : printer.comment);
              textDeviceName.setText(printer.deviceName == null ? "" : printer.deviceName);
              okButton.setDisable(false);
            }
            else
            {
              textStatus.setText("");
              textLocation.setText("");
              textComment.setText("");
              textDeviceName.setText("");
              okButton.setDisable(true);
            }
            // The alert appears after the fields are updated, and only when a failure set
            // messageKey.
            if (messageKey != null)
            {
              AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
              dialog.setMessage(bundle.getString(messageKey));
              dialog.show();
            }
          }
        });
      }
    });
  }

  @Override
  public void show()
  {
    super.show();
    // Names are fetched after the window is shown, so the dialog is already visible while they
    // load.
    updatePrinterNames();
  }

  private void updatePrinterNames()
  {
    background.execute(new Background.Task(){
      private List<String> printerNames = null;
      // This default covers a thrown error and an empty or null name list; a null selected server
      // fails in the generic catch and also keeps it, and only an invalid session replaces it.
      private String messageKey = "message_printer_not_found";
      @Override
      public void doInBackground()
      {
        try
        {
          server = PrefsUtil.getSelectedServer();
          printerNames = server.getPrinterNames();
        }
        catch (CrInvalidSessionException ciex)
        {
          messageKey = "message_invalid_session";
          Debug.printStackTrace(ciex);
        }
        catch (Exception ex)
        {
          Debug.printStackTrace(ex);
        }
      }

      @Override
      public void onPostExecute()
      {
        printers.clear();
        boolean found = server != null
                && printerNames != null
                && !printerNames.isEmpty();
        choicePrinter.setDisable(!found);
        textCopies.setDisable(!found);
        if (found)
        {
          printers.addAll(printerNames);
          // Selecting index 0 fires the value listener, which fetches that printer's details.
          choicePrinter.getSelectionModel().clearAndSelect(0);
        }
        else
        {
          AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
          dialog.setMessage(bundle.getString(messageKey));
          dialog.show();
        }
      }
    });
  }

  @Override
  public void close()
  {
    background.destroy();
    super.close();
  }

  @Override
  public void handleOk(Event event)
  {
    background.execute(new Background.Task(){
      private String message = null;
      @Override
      public void doInBackground()
      {
        int copies = 1;
        try
        {
          // Copies fall back to 1 when parsing fails; for example "99999999999" overflows int and
          // throws, while the field listener already blocks zero.
          copies = Integer.parseInt(textCopies.getText());
          if (copies <= 0)
            copies = 1;
        }
        catch (NumberFormatException ex)
        {
          Debug.printStackTrace(ex);
        }
        printer.copies = copies;
        printer.collate = checkBoxCollate.isSelected() ? "True" : "False";
        String uploadFileName;
        try
        {
          // An upload failure returns early, so printing is not attempted and the message is kept
          // for onPostExecute.
          uploadFileName = server.putDocument(file);
        }
        catch (CrInvalidSessionException ciex)
        {
          message = bundle.getString("message_invalid_session");
          return;
        }
        catch (Exception ex)
        {
          message = bundle.getString("message_upload_failed");
          return;
        }
        try
        {
          server.printDocument(uploadFileName, printer, password);
        }
        catch (CrInvalidSessionException ciex)
        {
          message = bundle.getString("message_invalid_session");
        }
        catch (Exception ex)
        {
          message = bundle.getString("message_print_failed");
        }
      }
      
      @Override
      public void onPostExecute()
      {
        if (message != null)
        {
          AlertDialog dialog = new AlertDialog(stage, bundle, true, false);
          dialog.setMessage(message);
          dialog.showAndWait();
        }
        // The base OK handling runs whether or not printing succeeded, after any alert has been
        // dismissed through showAndWait.
        ServerPrintDialog.super.handleOk(event);
      }
    });
  }
  
  /**
   * The document that handleOk uploads.
   */
  public void setFile(File file)
  {
    this.file = file;
  }
  
  /**
   * Passed unchanged to printDocument together with the uploaded file name.
   */
  public void setPassword(String password)
  {
    this.password = password;
  }
  
  /**
   * Opens the preferences with the appearance tab disabled and reloads the printer names once that
   * dialog closes, since the selected server may have changed.
   */
  public void handleManageServersAction(ActionEvent event)
  {
    PrefsDialog dialog = new PrefsDialog(stage, bundle);
    dialog.enableAppearanceTab(false);
    dialog.showAndWait();
    updatePrinterNames();
  }
}
