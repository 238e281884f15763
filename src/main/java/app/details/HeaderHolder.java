/*
 * Binds the help details screen's four named slots. Only the back button gets behaviour: each tap
 * yields a fresh EXIT wrapper with no payload. The title, text and hint slots are exposed for
 * other code to fill.
 */
package app.details;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.screenevents.OrderStatusTwo;
import app.screenevents.OrderStatusTwoWrapper;

/** The help details screen's views: back (EXIT), the title, the text and the hint. */
public final class HeaderHolder extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter text;
    public final SlotPresenter hint;

    public HeaderHolder(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new OrderStatusTwoWrapper(OrderStatusTwo.EXIT, null));
        title = slot("title");
        text = slot("text");
        hint = slot("hint");
    }
}
