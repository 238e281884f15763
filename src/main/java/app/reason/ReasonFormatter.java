package app.reason;

import app.messages.AllowedReason;
import app.res.AppResources;

/**
 * The text of a cancellation reason in the reason dialog. CUSTOM_REASON shows the comment when one
 * is given (the driver writes it later), else its label.
 */
public final class ReasonFormatter {
    private ReasonFormatter() {
    }

    public static String format(AllowedReason reason, String comment, AppResources texts) {
        if (reason == AllowedReason.CUSTOM_REASON) {
            return comment != null ? comment : "Other reason";
        }
        return String.valueOf(reason);
    }
}
