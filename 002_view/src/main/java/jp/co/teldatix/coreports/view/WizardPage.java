package jp.co.teldatix.coreports.view;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Node;

/**
 * Master Class for steps of WizardDialog.
 */
public abstract class WizardPage
{
	private WizardDialog parent;
	private Node content;

	/**
	 * initialize page.
	 * @param parent parent dialog
	 */
	public void init(WizardDialog parent)
	{
		this.parent = parent;

		String fxml = getFXML();
		// content stays null when getFXML returns null, so such a page must supply its own
		// getContent.
		if (fxml != null)
		{
			content = parent.load(fxml, this);
		}
	}

	protected WizardDialog getParent()
	{
		return parent;
	}

	protected Node getContent()
	{
		return content;
	}

	/**
	 * @return FXML file name of this page or null
	 */
	public String getFXML()
	{
		return null;
	}

	/**
	 * verify data and run onSuccess when it is valid.
	 * @param onSuccess action to run after successful verification
	 */
	public abstract void verify(Runnable onSuccess);

	/**
	 * Completed means the input has passed verify. The dialog skips verify for a page that is
	 * already completed.
	 */
	private final BooleanProperty completed = new SimpleBooleanProperty(false);

	public BooleanProperty completedProperty()
	{
		return completed;
	}

	public boolean getCompleted()
	{
		return completed.get();
	}

	public void setCompleted(boolean value)
	{
		completed.set(value);
	}

	/**
	 * Filled means enough input is present to allow Next. It does not imply completed.
	 */
	private final BooleanProperty filled = new SimpleBooleanProperty(false);

	public BooleanProperty filledProperty()
	{
		return filled;
	}

	public boolean getFilled()
	{
		return filled.get();
	}

	public void setFilled(boolean value)
	{
		filled.set(value);
	}
}
