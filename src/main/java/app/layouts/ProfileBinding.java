package app.layouts;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import app.ui.actions.ProfileScreenEvent;
import ui.actions.ProfileAction;

/**
 * The company profile screen's views on its list page (ListPageActivity): the toolbar (the page has
 * none), the close button (left icon and left button, the page's back button: the screen sets its icon
 * and what it does), the title, the company name (the page's subtitle) and the profile items (the
 * page's list: each row shows its item's title, a tapped item is SELECT_PROFILE_ITEM). The logout and
 * delete account confirmations (LOGOUT_CONFIRMED, CONFIRM_DELETE_ACCOUNT) and the delete failure
 * notice are dialogs (the screen's view presenter shows them).
 */
public final class ProfileBinding extends DriverBinding {
    public final SlotPresenter toolbar;
    public final SlotPresenter leftIcon;
    public final SlotPresenter leftButton;
    public final SlotPresenter title;
    public final SlotPresenter companyName;
    public final SlotPresenter items;

    public ProfileBinding(PresenterContext context) {
        super(context);
        toolbar = slot("toolbar");
        leftIcon = slot("back_button");
        leftButton = slot("back_button");
        title = slot("title");
        companyName = slot("list_page_subtitle");
        items = slot(new SlotPresenter(this, new ViewSlot("list")));
        items.onItem(item -> new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, item));
    }

    /** The confirmations' answers (the dialogs' buttons) go out with the taps. */
    public io.reactivex.rxjava3.core.Observable<Object> answers() {
        return stateView.events;
    }
}
