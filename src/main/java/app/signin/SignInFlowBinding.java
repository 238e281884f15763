/*
 * Holds the presenters and step flows of the sign-in flow's screens as public fields that are set
 * from outside; the constructor only passes the host on.
 */
package app.signin;

import app.controller.BaseController;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

public final class SignInFlowBinding extends BaseController {
    public SimplePresenter rootView;
    public StepFlow retryFilter;
    public SimplePresenter statusView;
    public StepFlow statusFilter;
    public SimplePresenter profileView;
    public SimplePresenter accountView;

    public SignInFlowBinding(PresenterContext host) {
        super(host);
    }
}
