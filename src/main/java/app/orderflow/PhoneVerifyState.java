package app.orderflow;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.ModePresenter;
import app.screens.ComposedPresenter;
import app.screens.CodeEditPresenter;
import app.screens.ItemListPresenter;
import app.screens.ScrollablePresenter;
import app.screens.StepFlow;

import app.controller.ExtendedController;

/**
 * Holds the sheets and dialogs of the phone verification screen as public fields; each is null
 * until assigned.
 */
public final class PhoneVerifyState extends ExtendedController implements screens.Delegate {

    public SimplePresenter logoutSheet;

    public screens.StyledTextPresenter cancelOrderSheet;

    public CodeEditPresenter warningDialog;

    public ModePresenter offerSheet;

    public SimplePresenter pendingAction;

    public SimplePresenter addCardSheet;

    /** The hint under the code field. */
    public SimplePresenter hintText;

    /**
     * The toolbar's exit button and the "no code" button (navigator and pager), and the dialogs
     * (the controller's dialog view; its answers are the page's events). timeLabel is the "no code"
     * button as the resend countdown writes its text on it.
     */
    public final ItemListPresenter exitButton = this.navigator;
    public final StepFlow noCodeButton = this.pager;
    public final ScrollablePresenter dialogs = this.dialog;
    public final StepFlow timeLabel = this.pager;

    public PhoneVerifyState(PresenterContext context) {
        super(context);
    }
}
