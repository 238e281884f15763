package app.payment3;

import app.notifications.NotificationDetails;

import app.model2.AbstractValue;

import java.util.Objects;

/**
 * List value wrapping a NotificationDetails, compared by id in one check and by read state in the
 * other.
 */
public final class PaymentItem extends AbstractValue {
    public final NotificationDetails item;

    public PaymentItem(NotificationDetails paymentRecord) {
        this.item = paymentRecord;
    }

    @Override
    public final boolean compareAfter(AbstractValue other) {
        // Casts without a type check, so comparing against a different AbstractValue subtype
        // throws.
        return this.item.read == ((PaymentItem) other).item.read;
    }

    @Override
    public final boolean compareBefore(AbstractValue other) {
        return Objects.equals(this.item.id, ((PaymentItem) other).item.id);
    }
}
