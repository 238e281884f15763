package app.binding.info;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import app.ui.overlay.BufferedPresenter;
import java.util.function.Function;
import ui.actions.AboutAction;
import ui.actions.ActionEvent30;

/**
 * The about screen's views: the navigation icon (EXIT), the text and the action button that opens
 * the about page (OPEN_ABOUT_PAGE unless the screen gives it another action). In the ladder page
 * (DriverLadderActivity) its levels are the page's list (ActivityFieldExtractor kind 8), a row a level.
 */
public final class InfoBinding extends DriverBinding {
    public final BufferedPresenter navigationIcon;
    public final SlotPresenter text;
    public final SlotPresenter action;
    public final SlotPresenter backButton;
    public final app.screens.ItemsPresenter levels;

    public InfoBinding(PresenterContext context) {
        super(context);
        navigationIcon = new BufferedPresenter(this, new ViewSlot("navigation_icon"), Function.identity()) {
        };
        backButton = slot("navigation_button");
        backButton.onTap(() -> new ActionEvent30(AboutAction.EXIT, null));
        text = slot("text");
        action = slot("action_button");
        action.onTap(() -> new ActionEvent30(AboutAction.OPEN_ABOUT_PAGE, null));
        levels = new app.screens.ItemsPresenter(this, new app.ui2.ActivityFieldExtractor(8));
    }
}
