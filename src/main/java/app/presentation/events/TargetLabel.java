/*
 * Pairs a PaymentMethod with a String label, both final and stored exactly as passed.
 */
package app.presentation.events;

import app.messages.PaymentMethod;

public final class TargetLabel {
    public final PaymentMethod target;
    public final String label;

    public TargetLabel(final PaymentMethod target, final String label) {
        this.target = target;
        this.label = label;
    }
}
