/*
 * A final subclass that forwards a payment event enum and payload to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class PaymentPayloadEvent extends TaggedValue {
    public PaymentPayloadEvent(final Enum paymentEvent, final Object payload) {
        super(paymentEvent, payload);
    }
}
