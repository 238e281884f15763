package app.restrictionsui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.RestrictionActionEvent;
import ui.actions.RestrictionAction;

/**
 * The background restrictions screen's views: back (EXIT), title, subtitle, description, the
 * restrictions list (a tapped restriction is CHOOSE_RESTRICTION with its position), the header
 * and the "don't ask again" button (EXIT_FOREVERMORE).
 */
public final class RestrictionsComponent extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter subtitle;
    public final SlotPresenter description;
    public final SlotPresenter list;
    public final Header header;
    public final SlotPresenter neverButton;

    public RestrictionsComponent(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new RestrictionActionEvent(RestrictionAction.EXIT, null));
        title = slot("title");
        subtitle = slot("subtitle");
        description = slot("description");
        list = slot("restrictions_list");
        list.onItem(item -> new RestrictionActionEvent(RestrictionAction.CHOOSE_RESTRICTION, ((java.util.List) list.value.value).indexOf(item)));
        header = slot(new Header(this));
        neverButton = slot("never_button");
        neverButton.onTap(() -> new RestrictionActionEvent(RestrictionAction.EXIT_FOREVERMORE, null));
    }

    /** The header, shown as active while restrictions are to be lifted. */
    public static final class Header extends SlotPresenter {
        public Header(DriverBinding binding) {
            super(binding, "header");
        }

        public void setActive(boolean active) {
            setValue(active);
        }
    }
}
