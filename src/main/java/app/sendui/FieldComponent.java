package app.sendui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.SendAction;
import app.ui.actions.SendActionEvent;

/**
 * The send credit screen's views: back (EXIT), the recipient's avatar, title and subtitle, the
 * amount input (AMOUNT_CHANGED with the text), the comment input (COMMENT_CHANGED), the send button
 * (SEND), the done button (DONE) and the footer.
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

    public FieldComponent(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new SendActionEvent(SendAction.EXIT, null));
        avatar = slot("avatar");
        title = slot("title");
        subtitle = slot("subtitle");
        amountInput = slot("amount_input");
        amountInput.onText(text -> new SendActionEvent(SendAction.AMOUNT_CHANGED, text));
        commentInput = slot("comment_input");
        commentInput.onText(text -> new SendActionEvent(SendAction.COMMENT_CHANGED, text));
        sendButton = slot("send_button");
        sendButton.onTap(() -> new SendActionEvent(SendAction.SEND, null));
        doneButton = slot("done_button");
        doneButton.setVisible(false);
        doneButton.onTap(() -> new SendActionEvent(SendAction.DONE, null));
        footer = slot("footer");
    }
}
