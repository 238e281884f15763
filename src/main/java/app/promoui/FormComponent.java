package app.promoui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.PromoActionEvent;
import ui.actions.TryItAction;

/**
 * The promo screen's views (the bubble promo page's, DriverBubblePromoActivity): title, message, the try-it button
 * (TRY_IT) and the close button (EXIT).
 */
public final class FormComponent extends DriverBinding {
    public final SlotPresenter title;
    public final SlotPresenter message;
    public final SlotPresenter button;
    public final SlotPresenter closeButton;

    public FormComponent(PresenterContext context) {
        super(context);
        title = slot("bubble_promo_title");
        message = slot("bubble_promo_text");
        button = slot("bubble_promo_badge");
        button.onTap(() -> new PromoActionEvent(TryItAction.TRY_IT, null));
        closeButton = slot("bubble_promo_link");
        closeButton.onTap(() -> new PromoActionEvent(TryItAction.EXIT, null));
    }
}
