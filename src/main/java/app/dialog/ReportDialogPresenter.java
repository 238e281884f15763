/*
 * Controller holding the presenters for a report dialog's fields and actions, plus a flag for
 * whether reporting is available. When the controller is added to a DialogHost, it passes that
 * flag to Widgets.update.
 */
package app.dialog;

import app.controller.ExtendedController;

import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

public final class ReportDialogPresenter extends ExtendedController {
    public FooterListPresenter titleField;
    public SimplePresenter subtitleField;
    public SimplePresenter primaryField;
    public StepFlow primaryAction;
    public StepFlow secondaryAction;
    public StatusPresenter iconField;
    public StatePresenter bodyField;
    public SimplePresenter detailField;
    public StepFlow errorField;
    public StepFlow footerField;
    public StepFlow closeAction;
    public SimplePresenter helpAction;
    public SimplePresenter retryAction;
    /**
     * Stays false until assigned, so onAdded sends false unless the flag is set before the
     * controller is added.
     */
    public boolean reportAvailable;

    public ReportDialogPresenter(PresenterContext presenterContext) {
        super(presenterContext);
    }

    @Override
    public final void onAdded(Object adapter) {
        // An adapter that is not a DialogHost fails this cast. A null adapter still reaches
        // super.onAdded but skips the widget update.
        DialogHost host = (DialogHost) adapter;
        super.onAdded(host);
        if (host != null) {
            Widgets.update(this.reportAvailable);
        }
    }
}
