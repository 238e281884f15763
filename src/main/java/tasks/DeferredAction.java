package tasks;

import app.presentation.events.TextWithFlag;
import payment.cardform.CardFormPresenter;
import java.util.function.Supplier;

/**
 * The text of a footer message, read when it is shown, by kind: 15 the card form's "card saved"
 * message, 16 the text a TextWithFlag carries. Any other kind throws when read.
 */
public final class DeferredAction implements Supplier<String> {
    public final Object source;
    public final int kind;

    public DeferredAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 15:
                return ((CardFormPresenter) source).cardTexts().cardSavedText();
            case 16:
                return ((TextWithFlag) source).text;
            default:
                throw new IllegalStateException("No footer text of kind " + kind);
        }
    }
}
