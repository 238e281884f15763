package payform;

import java.util.function.Supplier;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

/**
 * What a payment form's dialog button answers, picked by kind: 1 the phone form's error dialog
 * closes (null: nothing is sent), 2 the wallet dialog's dismiss (CLOSE_DIALOG).
 */
public final class ErrorActions implements Supplier<Object> {
    public final int kind;

    public ErrorActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return null;
            case 2:
                return new CvvDialogEvent(CvvDialogAction.CLOSE_DIALOG, null);
            default:
                throw new IllegalArgumentException("ErrorActions kind " + kind);
        }
    }
}
