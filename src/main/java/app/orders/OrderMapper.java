package app.orders;

import app.util.HttpHeader;

/** Makes the list item of an order's state: the state with the settings it is shown with. */
public final class OrderMapper {
    private OrderMapper() {}

    public static Object toItem(Object state, Object settings) {
        return new HttpHeader(state, settings);
    }
}
