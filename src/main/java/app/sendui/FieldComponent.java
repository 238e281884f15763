package app.sendui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.SendAction;
import app.ui.actions.SendActionEvent;

/**
 * The send credit screen's views: back (EXIT), the recipient's avatar, title and subtitle, the
 * recipient, the amount input (AMOUNT_CHANGED with the amount typed, in the currency's minor units,
 * two decimals; null for no amount), the comment input (COMMENT_CHANGED), the send button (SEND),
 * the transfer's status, the done button (DONE) and the footer.
 */
public final class FieldComponent extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter avatar;
    public final SlotPresenter title;
    public final SlotPresenter subtitle;
    public final SlotPresenter amountInput;
    public final SlotPresenter commentInput;
    public final SlotPresenter sendButton;
    public final SlotPresenter doneButton;
    public final SlotPresenter footer;
    public final SlotPresenter recipient;
    public final SlotPresenter status;

    public FieldComponent(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new SendActionEvent(SendAction.EXIT, null));
        avatar = slot("avatar");
        title = slot("title");
        subtitle = slot("subtitle");
        amountInput = slot("amount_input");
        amountInput.onText(text -> new SendActionEvent(SendAction.AMOUNT_CHANGED, minorUnits((String) text)));
        commentInput = slot("comment_input");
        commentInput.onText(text -> new SendActionEvent(SendAction.COMMENT_CHANGED, text));
        sendButton = slot("send_button");
        sendButton.onTap(() -> new SendActionEvent(SendAction.SEND, null));
        doneButton = slot("done_button");
        doneButton.setVisible(false);
        doneButton.onTap(() -> new SendActionEvent(SendAction.DONE, null));
        footer = slot("footer");
        recipient = slot("recipient");
        status = slot("status");
        status.setVisible(false);
    }

    /** A typed amount (such as "5" or "5.25") in minor units; null when it is no amount. */
    public static Long minorUnits(String text) {
        try {
            return new java.math.BigDecimal(text.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException notAnAmount) {
            return null;
        }
    }
}
