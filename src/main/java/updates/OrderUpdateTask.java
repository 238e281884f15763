package updates;

import app.core.util.TaggedHolder;
import app.messages.CancellationInfoResponse;

import io.reactivex.rxjava3.functions.Action;

/**
 * A step of a working order's cancellation, by kind: 1 (the driver goes on past the cancellation
 * warning) shows the reasons the server allows, from the cancellation info loaded when the
 * cancellation started. Without loaded info, kind 1 fails with a NullPointerException.
 */
public final class OrderUpdateTask implements Action {
    public final OrderUpdater updater;
    public final int kind;

    public OrderUpdateTask(OrderUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("OrderUpdateTask kind " + kind);
        }
        CancellationInfoResponse info = (CancellationInfoResponse) updater.info;
        ((TaggedHolder) updater.view).notifyCancellationReasonChoice(info.allowedReasons);
    }
}
