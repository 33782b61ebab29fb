/*
 * Second wizard page: collects login details for the server found on page 1. It has two alternate
 * forms, both loaded at init: user name and password for a Dms2011 server, or an OAuth sign-in for
 * any other server. getContent picks one each time the page is shown. verify stops on an
 * already-stored address and user pair unless the user confirms, then completes the page.
 */
package jp.co.teldatix.coreports.view.server;

import javafx.event.ActionEvent;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.coreports.view.Background;
import jp.co.teldatix.coreports.view.PrefsUtil;
import jp.co.teldatix.coreports.view.WizardDialog;
import jp.co.teldatix.coreports.view.WizardPage;

/**
 * ログイン情報入力ページ.
 */
public class AuthenticatorWizardPage2 extends WizardPage
{
	/** ID和密码登录的输入内容。 */
	public class IDAndPassword
	{
		/**
		 * The ID and password form.
		 */
		private static final String FXML = "/jp/co/teldatix/coreports/view/res/fxml/AuthenticatorWizardPage2_1.fxml";
		public TextField textUserName = null;
		public PasswordField passwordField = null;
		public Button buttonLogon;

		private Node content;

		/**
		 * The listeners below dereference textUserName and passwordField, so loading the FXML must
		 * have set them.
		 */
		public void init(WizardDialog parent)
		{
			content = parent.load(FXML, this);

			// Only the user name decides filled, so an empty password still enables Next. Both
			// fields clear completed.
			textUserName.textProperty().addListener((observable, oldValue, newValue) ->
			{
				setFilled(newValue.length() != 0);
				setCompleted(false);
			});
			passwordField.textProperty().addListener((observable, oldValue, newValue) ->
			{
				setCompleted(false);
			});

			// When page 1 loses completed because the address changed, the entered credentials are
			// wiped and this page must be verified again.
			WizardPage pageFirst = parent.getPrevPage(AuthenticatorWizardPage2.this);
			pageFirst.completedProperty().addListener((observable, oldValue, newValue) ->
			{
				if (!newValue)
				{
					textUserName.setText("");
					passwordField.setText("");
					setCompleted(false);
				}
			});
		}
	}

	/** OAuth登录的输入内容。 */
	public class OAuth
	{
		/**
		 * The OAuth form. The user name is shown here after the sign-in dialog succeeds.
		 */
		private static final String FXML = "/jp/co/teldatix/coreports/view/res/fxml/AuthenticatorWizardPage2_2.fxml";
		public TextField textUserName = null;
		public Button buttonLogon;

		private Node content;

		public void init(WizardDialog parent)
		{
			content = parent.load(FXML, this);

			textUserName.textProperty().addListener((observable, oldValue, newValue) ->
			{
				setFilled(newValue.length() != 0);
				setCompleted(false);
			});

			WizardPage pageFirst = parent.getPrevPage(AuthenticatorWizardPage2.this);
			pageFirst.completedProperty().addListener((observable, oldValue, newValue) ->
			{
				if (!newValue)
				{
					textUserName.setText("");
					setCompleted(false);
				}
			});
		}

		/**
		 * Runs the OAuth dialog modally. If it is not cancelled, the returned code updates the
		 * server's account off the UI thread. Setting the user name text then fires the listener,
		 * which fills the page and clears completed.
		 */
		public void handleLogonAction(ActionEvent event)
		{
			AuthenticatorDialog parent = (AuthenticatorDialog) getParent();

			OAuthDialog dialog = parent.createOAuthDialog();
			dialog.showAndWait();
			if (!dialog.isCancelled())
			{
				String code = dialog.getCode();
				parent.doInBackground(new Background.Task()
				{
					private String userName = null;
					@Override
					public void doInBackground()
					{
						try
						{
							// Any exception leaves userName null, which leads to the failure alert
							// and an empty name that unfills the page.
							Dms dms = parent.getDms();
							dms.updateAccount(code);
							userName = dms.getUserName();
						}
						catch (Exception ex)
						{
							// 失败时userName保持为null，由onPostExecute提示用户
							Debug.printStackTrace(ex);
						}
					}
					@Override
					public void onPostExecute()
					{
						if (userName == null)
						{
							parent.showAlertAndWait("message_logon_failed", true, false);
							textUserName.setText("");
						}
						else
						{
							textUserName.setText(userName);
						}
					}
				});
			}
		}
	}

	/**
	 * Both forms exist from construction; getContent chooses between them later.
	 */
	private IDAndPassword content1 = new IDAndPassword();
	private OAuth content2 = new OAuth();

	@Override
	public void init(WizardDialog parent)
	{
		super.init(parent);
		// getFXML returns null here, so super.init only records the parent, and each form loads
		// its own content.
		content1.init(parent);
		content2.init(parent);
	}

	/**
	 * Decided when the page is shown. By then page 1 has already set the dialog's server, so its
	 * type is known.
	 */
	@Override
	protected Node getContent()
	{
		// 根据要添加的dms判断OAuth还是ID+Password。
		return ((AuthenticatorDialog)getParent()).getDms() instanceof Dms2011 ? content1.content : content2.content;
	}

	@Override
	public void verify(Runnable onSuccess)
	{
		AuthenticatorDialog wizard = (AuthenticatorDialog) getParent();
		Dms dms = wizard.getDms();

		// For a Dms2011 server, the password is encrypted and logon is tried in the background.
		// The encrypted password and the user name are stored on the server only if logon
		// succeeds.
		if (dms instanceof Dms2011)
		{
			// 获取登录用户名，检查是否重复
			final String userName = content1.textUserName.getText();

			// A non-null result means this address and user are already registered. Cancelling the
			// alert leaves the page incomplete.
			if (PrefsUtil.findServer(dms.address, userName) != null
					&& !wizard.showAlertAndWait("message_account_already_exists", true, true))
			{
				return;
			}

			// 获取登录密码。
			final String password = content1.passwordField.getText();

			// 等待
			wizard.doInBackground(new Background.Task()
			{
				private String encrypted = null;
				private boolean logon = false;

				@Override
				public void doInBackground()
				{
					// 加密密码并请求登录
					encrypted = dms.cryptoPassword(password);
					logon = dms.logonCrypto(userName, encrypted);
				}

				@Override
				public void onPostExecute()
				{
					if (logon)
					{
						// 用户名和加密的密码
						dms.password = encrypted;
						dms.userName = userName;

						// 设置根目录和目标文件夹。
						dms.setDefaultRootAndPath();

						// 标记为完成
						setCompleted(true);

						// 执行下一步
						onSuccess.run();
					}
					else
					{
						// 登录失败
						wizard.showAlertAndWait("message_logon_failed", true, false);
						// 未正常完成处理
						setCompleted(false);
					}
				}
			});
		}
		else
		{
			// 获取登录用户名（这个userName是上面的filed, 不是dms实例的filed）
			final String userName = content2.textUserName.getText();

			// 检查是否重复
			if (PrefsUtil.findServer(dms.address, userName) != null
					&& !wizard.showAlertAndWait("message_account_already_exists", true, true))
			{
				return;
			}

			// 设置默认的根目录和目标文件夹。
			dms.setDefaultRootAndPath();

			// 完成
			setCompleted(true);

			// 执行下一步
			onSuccess.run();
		}
	}
}
