/*
 * Builds once, at class load, a read-only map from each type to the method sharing its wire code.
 */
package util;

import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The payment method of each payment method type, matched by wire code (BY_COUPON has none).
 */
public final class PaymentMethods {
    public static final Map<PaymentMethodType, PaymentMethod> PAYMENT_METHODS;

    static {
        EnumMap<PaymentMethodType, PaymentMethod> map = new EnumMap<>(PaymentMethodType.class);
        for (PaymentMethodType type : PaymentMethodType.values()) {
            PaymentMethod method = PaymentMethod.fromCode(type.code);
            // A type whose code matches no method gets no entry, so lookups for it return null.
            if (method != null) {
                map.put(type, method);
            }
        }
        // Wrapped so callers cannot change the shared map.
        PAYMENT_METHODS = Collections.unmodifiableMap(map);
    }

    private PaymentMethods() {
    }
}
