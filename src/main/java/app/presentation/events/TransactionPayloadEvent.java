/*
 * A final subclass that passes a transaction event enum and its payload to TaggedValue.
 */
package app.presentation.events;

import app.model.TaggedValue;

public final class TransactionPayloadEvent extends TaggedValue {
    public TransactionPayloadEvent(final Enum transactionEvent, final Object payload) {
        super(transactionEvent, payload);
    }
}
