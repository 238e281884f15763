package app.orderflow;

import app.ui.event.MergeActionEvent;
import app.ui.event.PasswordEvent;
import java.util.function.Supplier;

/**
 * A button of the phone verification page's change-of-contact dialog, by kind: 0 change (the
 * driver agrees to go on with the new contact: AGREE_TO_MERGE), 1 cancel (null: only closes).
 */
public final class ChoiceCallback implements Supplier<Object> {
    public final int kind;

    public ChoiceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new MergeActionEvent(PasswordEvent.AGREE_TO_MERGE, null);
            case 1:
                return null;
            default:
                throw new IllegalArgumentException("ChoiceCallback kind " + kind);
        }
    }
}
