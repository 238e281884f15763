package app.view;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.ActionEvent19;
import ui.actions.StripeSetupAction;

/**
 * The Stripe payout setup screen's views: the navigation icon (EXIT), title, message and the
 * button to Stripe (GO_TO_STRIPE), and the "already have an account" link (CONFIRM_ALREADY_HAVE).
 */
public final class ModalBinding extends DriverBinding {
    public final SlotPresenter navigationIcon;
    public final SlotPresenter title;
    public final SlotPresenter message;
    public final SlotPresenter button;
    public final SlotPresenter alreadyHaveButton;

    public ModalBinding(PresenterContext context) {
        super(context);
        navigationIcon = slot("navigation_icon");
        navigationIcon.onTap(() -> new ActionEvent19(StripeSetupAction.EXIT, null));
        title = slot("title");
        message = slot("message");
        button = slot("button");
        button.onTap(() -> new ActionEvent19(StripeSetupAction.GO_TO_STRIPE, null));
        alreadyHaveButton = slot("already_have_button");
        alreadyHaveButton.onTap(() -> new ActionEvent19(StripeSetupAction.CONFIRM_ALREADY_HAVE, null));
    }
}
