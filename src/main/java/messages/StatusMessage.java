package messages;

import java.util.function.Supplier;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

/**
 * A text a payment page hands on, by kind: 1 a toast's text (get gives it), 3 a wallet dialog's
 * button that opens the link the payment answered with (get gives the OPEN_LINK event).
 */
public final class StatusMessage implements Supplier {
    public final String text;
    public final int kind;

    public StatusMessage(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return text;
            case 3:
                return new CvvDialogEvent(CvvDialogAction.OPEN_LINK, text);
            default:
                throw new IllegalArgumentException("StatusMessage kind " + kind);
        }
    }
}
