/*
 * First wizard page: collects the server address. On Next or OK it parses the text as a URL in the
 * background, builds the server object from it, and hands that to the dialog before letting the
 * wizard go on.
 */
package jp.co.teldatix.coreports.view.server;

import java.net.URL;

import javafx.scene.control.TextField;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.Background;
import jp.co.teldatix.coreports.view.WizardDialog;
import jp.co.teldatix.coreports.view.WizardPage;

/**
 * アドレス入力ページ.
 */
public class AuthenticatorWizardPage1 extends WizardPage
{
	public TextField textAddress;

	private static final String FXML = "/jp/co/teldatix/coreports/view/res/fxml/AuthenticatorWizardPage1.fxml";

	@Override
	public void init(WizardDialog parent)
	{
		super.init(parent);

		// A non-empty address marks the page filled. Any edit clears completed, so the next Next
		// re-verifies, and page 2's listener on this flag clears the login fields.
		textAddress.textProperty().addListener((observable, oldValue, newValue) ->
		{
			setFilled(newValue.length() != 0);
			setCompleted(false);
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
		AuthenticatorDialog wizard = (AuthenticatorDialog) getParent();

				wizard.doInBackground(new Background.Task()
				{
					private Dms dms = null;

					@Override
					public void doInBackground()
					{
						// A malformed URL or a failed Dms.create leaves dms null, which
						// onPostExecute reports as server not found.
						try
						{
							// 文字列からURLを生成する.
							URL url = new URL(textAddress.getText());

							// URLからサーバーを生成する
							dms = Dms.create(url);
						}
						catch (Exception ex)
						{
							Debug.printStackTrace(ex);
						}
					}

					@Override
					public void onPostExecute()
					{
						// onSuccess runs only here, so a failed lookup keeps the wizard on this
						// page.
						if (dms != null)
						{
							// ダイアログのwizrd参照を取得する
							AuthenticatorDialog wizard = (AuthenticatorDialog) getParent();

							// サーバーインスタンスを保存する
							wizard.setDms(dms);

							// 完了状態とする
							setCompleted(true);

							// 実行を継続する
							onSuccess.run();
						}
						else
						{
							// アラート表示する
							getParent().showAlertAndWait("message_server_not_found", true, false);

							// 即座に未完了状態とする
							setCompleted(false);
						}
					}
				});
	}
}
