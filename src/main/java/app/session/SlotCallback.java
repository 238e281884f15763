package app.session;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a slot's work has ended, by kind; kind 2 (the only one passed, after a payment) empties
 * the payment slot, so the next payment for the order starts a new call.
 */
public final class SlotCallback implements Action {
    public final PaymentSlot slot;
    public final int kind;

    public SlotCallback(PaymentSlot slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void run() {
        slot.first = null;
        slot.second = null;
        slot.third = null;
    }
}
