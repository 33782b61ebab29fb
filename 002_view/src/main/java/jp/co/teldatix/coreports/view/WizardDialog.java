package jp.co.teldatix.coreports.view;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

/**
 * Master Class for wizards.
 */
public abstract class WizardDialog extends Dialog
{
	public Button prevButton;
	public Button nextButton;

	private final List<WizardPage> pages = new ArrayList<>();
	private int currentIndex = 0;

	// Implementation of Dialog

	/**
	 * Constructor
	 * @param bundle
	 */
	public WizardDialog(Window owner, ResourceBundle bundle)
	{
		super(owner, bundle);

		VBox box = (VBox) load("/jp/co/teldatix/coreports/view/res/fxml/WizardDialog.fxml");
		Scene scene = new Scene(box);
		stage.setScene(scene);

		stage.sizeToScene();
	}

	/**
	 * show() override
	 */
	@Override
	public void show()
	{
		// The first page is set up before the stage is shown, so its content and the button states
		// are ready on display. With no pages added, pages.get(0) throws
		// IndexOutOfBoundsException.
		assert(pages.size() > 0);
		showPage(0);
		super.show();
	}

	/**
	 * prepare result before the dialog is closed by the OK button.
	 */
	abstract public void done();

	// Pages Management

	/**
	 * show specified page.
	 * @param index index of page to show
	 */
	public void showPage(int index)
	{
		WizardPage page = pages.get(index);
		setContent(page.getContent());

		currentIndex = index;
		// Next stays disabled on the last page and while the page lacks input. After this, the
		// filled listener registered in addPage keeps it up to date.
		prevButton.setDisable(currentIndex == 0);
		nextButton.setDisable(currentIndex == pages.size()-1 || !page.getFilled());

		setDoneButtonEnabled();
	}

	/**
	 * Add page to wizard.
	 * @param page page to add.
	 */
	public void addPage(WizardPage page)
	{
		// The page is added before init so that init can find it through getPrevPage. Pages must
		// therefore be added in step order.
		pages.add(page);
		page.init(this);

		final int index = pages.size() -1;
		// The captured index limits this listener to changing the buttons only while its own page
		// is the one shown.
		page.filledProperty().addListener((observable, oldValue, newValue) ->
		{
			if (index == currentIndex)
			{
				if (newValue)
				{
					nextButton.setDisable(index == pages.size()-1);
					setDoneButtonEnabled();
				}
				else
				{
					nextButton.setDisable(true);
					okButton.setDisable(true);
				}
			}
		});
	}

	/**
	 * 「完了」ボタンの状態を制御する.
	 */
	private void setDoneButtonEnabled()
	{
		// OK needs every other page to be completed, but the shown page only needs to be filled,
		// because handleOk verifies it before finishing.
		boolean completed = true;
		for (int i = 0; i < pages.size(); ++i)
		{
			if (i == currentIndex)
			{
				if (!pages.get(i).getFilled())
				{
					completed = false;
					break;
				}
			}
			else
			{
				if (!pages.get(i).getCompleted())
				{
					completed = false;
					break;
				}
			}
		}
		okButton.setDisable(!completed);
	}

	/**
	 * get pages prev of specified page.
	 * @param current specify the page
	 * @return pages prev of specified page
	 */
	public WizardPage getPrevPage(WizardPage current)
	{
		for (int i = 0; i < pages.size(); ++i)
		{
			if (current.equals(pages.get(i)))
			{
				// [i-1] throws IndexOutOfBoundsException when current is the first page.
				return pages.get(i-1);
			}
		}
		return null;
	}

	// JavaFX Event handlers.


	@Override
	public void handleOk(Event event)
	{
		// verify may finish later from a background task. done() and closing therefore run only
		// through the callback, and never when verification fails.
		verifyCurrentPage(() ->
		{
			done();
			super.handleOk(event);
		});
	}

	/**
	 * 前へボタンの処理.
	 */
	public void handlePrev(ActionEvent event)
	{
		// Going back needs no verification.
		if (currentIndex > 0)
		{
			showPage(currentIndex-1);
		}
	}

	/**
	 * 次へボタンの処理.
	 */
	public void handleNext(ActionEvent event)
	{
		verifyCurrentPage(() ->
		{
			if (currentIndex < pages.size() - 1)
			{
				showPage(currentIndex + 1);
			}
		});
	}

	/**
	 * 現在のページが完了していない時にチェックを行う
	 * @param onSuccess 次のページに行けるまでのアクション
	 */
	private void verifyCurrentPage(Runnable onSuccess)
	{
		// まだ完了していない場合, チェックする.
		WizardPage page = pages.get(currentIndex);
		if (!page.getCompleted())
		{
			page.verify(onSuccess);
		}
		else
		{
			onSuccess.run();
		}
	}

	// Dialog utilities.

	/**
	 * show alert dialog and wait rely.
	 *
	 * @param messageKey message key of bundle.
	 * @param useOkButton whether alert has ok button
	 * @param useCancelButton whether alert has cancel button
	 * @return true: OK, false: Cancel
	 */
	public boolean showAlertAndWait(String messageKey, boolean useOkButton, boolean useCancelButton)
	{
		AlertDialog dialog = new AlertDialog(stage, bundle, useOkButton,  useCancelButton);
		dialog.setMessage(bundle.getString(messageKey));
		dialog.showAndWait();
		// True unless the alert reports that it was cancelled.
		return !dialog.isCancelled();
	}
}
