/*
 * Runs a three-page wizard that registers a server. The pages run slow checks through
 * doInBackground and pass the server object along through getDms and setDms. When OK is pressed,
 * done() stores that server in preferences and makes it the only selected one.
 */
package jp.co.teldatix.coreports.view.server;

import java.util.List;
import java.util.ResourceBundle;

import javafx.stage.Window;

import jp.co.teldatix.coreports.view.Background;
import jp.co.teldatix.coreports.view.PrefsUtil;
import jp.co.teldatix.coreports.view.WizardDialog;

public class AuthenticatorDialog extends WizardDialog
{
	/**
	 * Created with this dialog's stage and released in close().
	 */
	private final Background background;
	private Dms dms;

	// Accessors

	public AuthenticatorDialog(Window owner, ResourceBundle bundle)
	{
		super(owner, bundle);

		background = new Background(stage, bundle);

		stage.setTitle(bundle.getString("dms"));

		// Order matters: pages 2 and 3 call getPrevPage in their init, which only finds a page
		// already added before them.
		addPage(new AuthenticatorWizardPage1());
		addPage(new AuthenticatorWizardPage2());
		addPage(new AuthenticatorWizardPage3());
	}

	public Dms getDms()
	{
		return dms;
	}

	public void setDms(Dms dms)
	{
		this.dms = dms;
	}

	public void doInBackground(Background.Task task)
	{
		background.execute(task);
	}

	// Implementation of WizardDialog

	@Override
	public void done()
	{
		// サーバーを登録する
		PrefsUtil.addServer(dms);

		// サーバーの選択状態を変更する
		List<Dms> serverList = PrefsUtil.listServer();
		// Each stored server is selected only if it equals the new one, then written back, so any
		// earlier selection is cleared.
		for (Dms server : serverList)
		{
			// 選択を変更する
			server.setSelected(server.equals(dms));

			// サーバーを更新する
			PrefsUtil.updateServer(server);
		}
	}

	@Override
	public void close()
	{
		// The background helper is destroyed before the stage closes.
		background.destroy();
		super.close();
	}

	public OAuthDialog createOAuthDialog()
	{
		return new OAuthDialog(stage, bundle, dms, null);
	}
}
