package app.tripinfo;

import api.OrderId;

/** What an active trip keeps of its order's details: the order id. */
public final class TripInfo {
    public OrderId orderId;
    /** The trip this is the info of (its ways to reach the customer); null when built without. */
    public app.trips.ActiveTrip trip;
    /** The order's details as the order list gave them (DataSyncHandler); null when built without. */
    public app.messages.OrderDetails details;
    /** Whether the order is taken now (INSTANCE) or booked ahead (PREORDER: its details give a pickup time). */
    public app.api.OrderType type = app.api.OrderType.INSTANCE;

    public TripInfo() {
    }

    public TripInfo(app.messages.OrderDetails details) {
        this.details = details;
        if (details != null && details.pickupTime > 0) {
            this.type = app.api.OrderType.PREORDER;
        }
    }

    /** The order's details under the name the trip screen reads them by (data.info). */
    public app.messages.OrderDetails getInfo() {
        return details;
    }

    /** Whether the order has an in-app chat: the trip's ways to reach the customer name the chat (canChat). */
    public boolean getChatEnabled() {
        return trip != null && trip.getPermissions().canChat;
    }
}
