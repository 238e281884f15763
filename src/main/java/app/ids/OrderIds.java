package app.ids;

import app.api.Identifier;
import app.messages.OrderDetails;

/**
 * Ids read off an order. partnerId is the company the order is for (includeCompanyId), else the
 * given fallback; a null order gives the fallback too.
 */
public final class OrderIds {
    private OrderIds() {
    }

    public static Identifier partnerId(OrderDetails order, Identifier fallback) {
        if (order == null || order.includeCompanyId == null) {
            return fallback;
        }
        return order.includeCompanyId;
    }
}
