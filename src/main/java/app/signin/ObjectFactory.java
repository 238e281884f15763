package app.signin;

import app.model.OrderInfo;

import java.util.function.Supplier;

/**
 * Makes the view presenter of a sign-in page for the screen that asks (payload), by kind: 24 the sign-in status
 * page (StatusPageView, SignInStatusActivity's views), over the page's context. Any other kind throws.
 */
public final class ObjectFactory implements Supplier<Object> {
    public final Object payload;
    public final OrderInfo orderInfo;
    public final int kind;

    public ObjectFactory(Object payload, OrderInfo orderInfo, int kind) {
        this.payload = payload;
        this.orderInfo = orderInfo;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 24) {
            throw new IllegalArgumentException("No sign-in page of kind " + kind);
        }
        return new StatusPageView(orderInfo);
    }
}
