/*
 * Third wizard page: edits the upload folder. Each meaningful value is written into the dialog's
 * server, and the field is refilled from the server's root and path whenever page 2 becomes
 * completed.
 */
package jp.co.teldatix.coreports.view.server;

import javafx.scene.control.TextField;

import jp.co.teldatix.coreports.view.WizardDialog;
import jp.co.teldatix.coreports.view.WizardPage;

/**
 * アップロード先入力ページ.
 */
public class AuthenticatorWizardPage3 extends WizardPage
{
	public TextField textUploadFolder;

	private static final String FXML = "/jp/co/teldatix/coreports/view/res/fxml/AuthenticatorWizardPage3.fxml";

	// Implementation of WizardPage

	@Override
	public void init(WizardDialog parent)
	{
		super.init(parent);

		// このページは入力済みであれば完了状態とする
		completedProperty().bind(filledProperty());

		textUploadFolder.textProperty().addListener((observable, oldValue, newValue) ->
		{
			// A value of only slashes, such as "/" or "//", counts as empty, which unfills the
			// page and disables OK.
			if (!newValue.replace("/", "").isEmpty())
			{
				setFilled(true);
				// テキストボックスの内容を選択中のDMSオブジェクトにセットする。
				AuthenticatorDialog auth = (AuthenticatorDialog) parent;
				auth.getDms().setAbsolutePath(newValue);
			}
			else
			{
				setFilled(false);
			}
		});

		WizardPage pageSecond = parent.getPrevPage(this);
		pageSecond.completedProperty().addListener((observable, oldValue, newValue) ->
		{
			if (newValue)
			{
				AuthenticatorDialog auth = (AuthenticatorDialog)parent;
				// Setting the text here fires the listener above, which writes the same path back
				// into the server.
				textUploadFolder.setText(auth.getDms().root + auth.getDms().path);
			}
			else
			{
				textUploadFolder.setText("");
			}
		});
	}

	@Override
	public String getFXML()
	{
		return FXML;
	}

	@Override
	public void verify(Runnable onSuccess)
	{
		// Unreachable through the wizard, since completed is bound to filled.
		throw new AssertionError();
	}
}
