package app.view;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.ActionEvent19;
import ui.actions.StripeSetupAction;

/**
 * The Stripe payout setup screen's views: the navigation icon (EXIT), title, message and the
 * button to Stripe (GO_TO_STRIPE), the "already have an account" link (CONFIRM_ALREADY_HAVE) and
 * the note that tells the driver to contact their manager (hidden until then). The title, message,
 * note and the two buttons are the views DriverStripeInfoActivity's view getters find by their ids.
 */
public final class ModalBinding extends DriverBinding {
    public final SlotPresenter navigationIcon;
    public final SlotPresenter title;
    public final SlotPresenter message;
    public final SlotPresenter button;
    public final SlotPresenter alreadyHaveButton;
    public final SlotPresenter note;

    public ModalBinding(PresenterContext context) {
        super(context);
        navigationIcon = slot("navigation_icon");
        navigationIcon.onTap(() -> new ActionEvent19(StripeSetupAction.EXIT, null));
        title = slot("stripe_info_title");
        message = slot("stripe_info_text");
        button = slot("stripe_info_block_a");
        button.onTap(() -> new ActionEvent19(StripeSetupAction.GO_TO_STRIPE, null));
        alreadyHaveButton = slot("stripe_info_block_b");
        alreadyHaveButton.onTap(() -> new ActionEvent19(StripeSetupAction.CONFIRM_ALREADY_HAVE, null));
        note = slot("stripe_info_note");
        note.setVisible(false);
    }
}
