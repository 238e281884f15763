package session2;

import app.controller.ExtendedController;

import app.screens.CodeEditPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

/**
 * Holds the step flow and the presenters for the edit, list and summary screens; the fields start
 * null.
 */
public final class SessionState extends ExtendedController
{
	public StepFlow flow;
	public CodeEditPresenter editPresenter;
	public SimplePresenter listPresenter;
	public SimplePresenter summaryPresenter;

	// The code page's presenters under the names its view presenter (app.flow.ScreenBinding case 1)
	// sets and reads them by: the hint with the code, the code field, the resend text and the
	// confirm button. dialogs is the controller's dialog view (its answers are the page's events).
	public SimplePresenter codeHint;
	public CodeEditPresenter codeInput;
	public SimplePresenter resendText;
	public StepFlow submitButton;
	public final app.screens.ScrollablePresenter dialogs = this.dialog;
	/** The toolbar's back button (the controller's) as the delete-confirmation code page sets it. */
	public final app.screens.ItemListPresenter toolbar = this.backButton;

	public SessionState(PresenterContext context)
	{
		super(context);
	}
}
