package app.promoui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.PromoActionEvent;
import ui.actions.TryItAction;

/** The promo screen's views: title, message, the try-it button (TRY_IT) and the close button (EXIT). */
public final class FormComponent extends DriverBinding {
    public final SlotPresenter title;
    public final SlotPresenter message;
    public final SlotPresenter button;
    public final SlotPresenter closeButton;

    public FormComponent(PresenterContext context) {
        super(context);
        title = slot("title");
        message = slot("message");
        button = slot("button");
        button.onTap(() -> new PromoActionEvent(TryItAction.TRY_IT, null));
        closeButton = slot("close_button");
        closeButton.onTap(() -> new PromoActionEvent(TryItAction.EXIT, null));
    }
}
