package reasons;

import app.messages.AllowedReason;
import model.CancellationReason;

/** Turns a reason the server allows into the reason sent back with the cancellation (same code). */
public final class ReasonMapper {
    private ReasonMapper() { }

    public static CancellationReason toReason(AllowedReason reason) {
        return new CancellationReason(reason.code);
    }
}
