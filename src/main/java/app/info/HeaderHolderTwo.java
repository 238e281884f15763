/*
 * Builds the help entries screen's presenters by slot name in the constructor; title and list get
 * no handlers here, only the back button does.
 */
package app.info;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.lists.ItemList;
import app.screens.PresenterContext;
import app.screenevents.OrderStatusTag;
import app.screenevents.OrderStatusWrapper;

/** The help entries screen's views: back (EXIT), the title and the entries list. */
public final class HeaderHolderTwo extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final ItemList items;

    public HeaderHolderTwo(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        // A tap is mapped to an EXIT order status carrying no value.
        backButton.onTap(() -> new OrderStatusWrapper(OrderStatusTag.EXIT, null));
        title = slot("title");
        items = slot(new ItemList(this, "items"));
    }
}
