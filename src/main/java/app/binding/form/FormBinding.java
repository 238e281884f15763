package app.binding.form;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import ui.actions.ActionEvent34;
import ui.actions.ProviderAction;

/**
 * The provider choice screen's views (the navigation app form, in the list page): back (EXIT), the title and the list, whose
 * listener (set by the screen) takes the provider tapped.
 */
public final class FormBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter listener;

    public FormBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new ActionEvent34(ProviderAction.EXIT, null));
        title = slot("title");
        listener = slot("list");
    }
}
