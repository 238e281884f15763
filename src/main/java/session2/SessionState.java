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

	public SessionState(PresenterContext context)
	{
		super(context);
	}
}
