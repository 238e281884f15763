package app.titlebinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.MessageAction;
import ui.event.MessageEvent;

/**
 * The title input screen's views: back (EXIT), the header, the title input (each text typed is a
 * COMMENT_CHANGED) and the continue button (SEND).
 */
public final class TitleBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter header;
    public final SlotPresenter titleInput;
    public final SlotPresenter continueButton;

    public TitleBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new MessageEvent(MessageAction.EXIT, null));
        header = slot("header");
        titleInput = slot("title_input");
        titleInput.onText(text -> new MessageEvent(MessageAction.COMMENT_CHANGED, text));
        continueButton = slot("continue_button");
        continueButton.onTap(() -> new MessageEvent(MessageAction.SEND, null));
    }
}
