/*
 * Controller that keeps presenter references for two screens in public, non-final fields. They
 * start null and stay null until outside code assigns them, so readers must expect null. The
 * PresenterContext goes only to BaseController.
 */
package app.scan;

import app.controller.BaseController;

import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

public final class ScanSession extends BaseController {

    /**
     * Scan-step presenters: an options list, three simple presenters and a StepFlow, none assigned
     * here.
     */
    public FooterListPresenter options;
    public SimplePresenter frontCardState;
    public SimplePresenter backCardState;
    public SimplePresenter passportState;
    public StepFlow summary;
    /** The top-up status page's presenters as app.flow.ScreenBinding (case 11) sets them. */
    public FooterListPresenter statusImage;
    public SimplePresenter amount;
    public SimplePresenter title;
    public SimplePresenter description;
    public StepFlow closeButton;

    public ScanSession(PresenterContext presenterContext) {
        super(presenterContext);
    }
}
