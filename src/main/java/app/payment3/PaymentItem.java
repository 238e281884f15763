package app.payment3;

import payments.PaymentRecord;

import app.model2.AbstractValue;

import java.util.Objects;

/**
 * List value wrapping a PaymentRecord, compared by identifier in one check and by order in the
 * other.
 */
public final class PaymentItem extends AbstractValue {
    public final PaymentRecord item;

    public PaymentItem(PaymentRecord paymentRecord) {
        this.item = paymentRecord;
    }

    @Override
    public final boolean compareAfter(AbstractValue other) {
        // Casts without a type check, so comparing against a different AbstractValue subtype
        // throws.
        return this.item.order == ((PaymentItem) other).item.order;
    }

    @Override
    public final boolean compareBefore(AbstractValue other) {
        return Objects.equals(this.item.identifier, ((PaymentItem) other).item.identifier);
    }
}
