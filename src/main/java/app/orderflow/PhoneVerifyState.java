package app.orderflow;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.ModePresenter;
import app.screens.ComposedPresenter;
import app.screens.CodeEditPresenter;

import app.controller.ExtendedController;

/**
 * Holds the sheets and dialogs of the phone verification screen as public fields; each is null
 * until assigned.
 */
public final class PhoneVerifyState extends ExtendedController {

    public SimplePresenter logoutSheet;

    public CodeEditPresenter cancelOrderSheet;

    public SimplePresenter warningDialog;

    public ComposedPresenter offerSheet;

    public ModePresenter pendingAction;

    public SimplePresenter addCardSheet;

    public PhoneVerifyState(PresenterContext context) {
        super(context);
    }
}
