/*
 * Shows a document's metadata and location in a dialog with only an OK button. Its fields are
 * injected from DocumentPropertyDialog.fxml, which is loaded with this dialog as controller, and
 * updateValues copies the document's properties into them.
 */
package jp.co.teldatix.coreports.view;

import java.net.URL;
import java.text.Normalizer;
import java.util.ResourceBundle;

import javafx.scene.control.CheckBox;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.stage.Window;

/**
 * DocumentPropertyDialog
 */
public class DocumentPropertyDialog extends Dialog {

    /**
     * These public fields are filled by the FXML load in the constructor.
     */
    public TextField	locationURL;
    public TextField	documentName;
    public TextField	author;
    public TextArea	keyword;
    public TextField	application;
    public TextField	creationTime;
    public CheckBox	compress;
    public CheckBox	crypto;
    public CheckBox	print;
    public TextField	totalPages;

    public DocumentPropertyDialog(Window owner, ResourceBundle bundle) {
        super(owner, bundle, true, false);
        stage.setTitle(bundle.getString("document_properties"));
        setContent(load("/jp/co/teldatix/coreports/view/res/fxml/DocumentPropertyDialog.fxml"));
    }

    public void updateValues(CrView.Document document, URL url) {
        // A null URL leaves the location field as loaded. On macOS, the text is normalized to NFC
        // so decomposed characters display composed.
        if (url != null) {
            String path = url.toExternalForm();
            if (PrefsUtil.isMac()) {
                path = Normalizer.normalize(path, Normalizer.Form.NFC);
            }
            locationURL.setText(path);
        }
        documentName.setText(document.getName());
        author.setText(document.getAuthor());
        keyword.setText(document.getKeywords());
        application.setText(document.getApplication());
        creationTime.setText(document.getCreationTime());
        // The check boxes mirror the document's flags, and the page count is shown as decimal
        // text.
        compress.setSelected(document.isCompressed());
        crypto.setSelected(document.isEncrypted());
        print.setSelected(document.isPrintable());
        totalPages.setText(String.valueOf(document.getTotalPages()));
    }
}
