package app.device2;

import app.topup.TopUpArgs;
import java.util.concurrent.Callable;

/**
 * A check before a top-up, chosen by kind: 9 gives the recipient already bound to the top-up, or
 * null when none is bound yet (so Maybe.fromCallable completes empty and the recipient is
 * loaded). Any other kind throws.
 */
public final class DeviceCheckTask implements Callable<Object> {
    public final TopUpArgs args;
    public final int kind;

    public DeviceCheckTask(TopUpArgs args, int kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 9) {
            throw new IllegalStateException("No device check of kind " + kind);
        }
        return args.recipientId;
    }
}
