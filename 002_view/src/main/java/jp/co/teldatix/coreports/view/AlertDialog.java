package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;

import javafx.scene.text.Text;
import javafx.stage.Window;

/**
 * メッセージを表示するダイアログです。
 * OKで閉じた場合だけ isCancelled() が false になります。
 */
public class AlertDialog extends Dialog {

    private final Text text = new Text();

    public AlertDialog(Window owner, ResourceBundle bundle, boolean useOkButton, boolean useCancelButton) {
        super(owner, bundle, useOkButton, useCancelButton);
        stage.setTitle(bundle.getString("application_title"));
        // Long messages wrap at this width.
        text.setWrappingWidth(360d);
        setContent(text);
    }

    /**
     * メッセージを設定します。null は空のメッセージになります。
     *
     * @param message メッセージ
     */
    public void setMessage(String message) {
        text.setText(message);
    }
}
