package app.payment3;

import app.driver.ViewSlot;
import app.model2.Callback;
import app.model2.LayoutSpec;

/** Binds a row of the notifications inbox (a ViewSlot.TextRow): its notification's title and message. */
public final class PaymentItemRows implements Callback {
    @Override
    public void accept2(Object item, LayoutSpec row) {
        app.notifications.NotificationDetails notification = ((PaymentItem) item).item;
        ((ViewSlot.TextRow) row).show(notification.title, notification.message);
    }
}
