package app.recipientbinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.events.RecipientSearchAction;
import app.screens.PresenterContext;
import app.widgets.TextWidget;
import ui.actions.ActionEvent7;

/**
 * The credit recipient search screen's views: back, the search type, the query input (each text
 * typed is a QUERY_CHANGED), the contacts button and the recipients list (a tapped recipient is
 * RECIPIENT_SELECTED); the empty message shows when nothing is found.
 */
public final class RecipientSearchBinding extends DriverBinding {
    public final TextWidget backButton;
    public final TextWidget searchHint;
    public final SlotPresenter title;
    public final SlotPresenter userIcon;
    public final SlotPresenter emptyMessage;
    public final SlotPresenter recipientsList;
    public final SlotPresenter input;
    public final SlotPresenter searchType;
    public final SlotPresenter contactsButton;

    public RecipientSearchBinding(PresenterContext context) {
        super(context);
        backButton = slot(new TextWidget(this, "back_button"));
        backButton.onTap(() -> new ActionEvent7(RecipientSearchAction.EXIT, null));
        searchHint = slot(new TextWidget(this, "search_hint"));
        title = slot("title");
        userIcon = slot("user_icon");
        emptyMessage = slot("empty_message");
        searchType = slot("search_type");
        searchType.onTap(() -> new ActionEvent7(RecipientSearchAction.SEARCH_TYPE_CLICKED, null));
        input = slot("input");
        input.onTap(() -> new ActionEvent7(RecipientSearchAction.INPUT_CLICKED, null));
        input.onText(text -> new ActionEvent7(RecipientSearchAction.QUERY_CHANGED, text));
        contactsButton = slot("contacts_button");
        contactsButton.onTap(() -> new ActionEvent7(RecipientSearchAction.CONTACTS_CLICKED, null));
        recipientsList = slot("recipients_list");
        recipientsList.onItem(item -> new ActionEvent7(RecipientSearchAction.RECIPIENT_SELECTED, item));
    }
}
