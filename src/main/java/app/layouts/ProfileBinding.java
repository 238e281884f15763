package app.layouts;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.ProfileScreenEvent;
import ui.actions.ProfileAction;

/**
 * The company profile screen's views: the toolbar, its left icon and button (the screen sets what
 * the button does), the title, the company name, the profile items (a tapped item is
 * SELECT_PROFILE_ITEM), the progress, and the logout and delete account confirmations
 * (LOGOUT_CONFIRMED, CONFIRM_DELETE_ACCOUNT).
 */
public final class ProfileBinding extends DriverBinding {
    public final SlotPresenter toolbar;
    public final SlotPresenter leftIcon;
    public final SlotPresenter leftButton;
    public final SlotPresenter title;
    public final SlotPresenter companyName;
    public final SlotPresenter items;
    public final SlotPresenter logoutConfirm;
    public final SlotPresenter deleteConfirm;
    public final SlotPresenter notice;

    public ProfileBinding(PresenterContext context) {
        super(context);
        toolbar = slot("toolbar");
        leftIcon = slot("left_icon");
        leftButton = slot("left_button");
        title = slot("title");
        companyName = slot("company_name");
        items = slot("profile_items");
        items.onItem(item -> new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, item));
        logoutConfirm = slot("logout_confirm");
        logoutConfirm.setVisible(false);
        logoutConfirm.onTap(() -> new ProfileScreenEvent(ProfileAction.LOGOUT_CONFIRMED, null));
        deleteConfirm = slot("delete_confirm");
        deleteConfirm.setVisible(false);
        deleteConfirm.onTap(() -> new ProfileScreenEvent(ProfileAction.CONFIRM_DELETE_ACCOUNT, null));
        notice = slot("notice");
        notice.setVisible(false);
    }
}
