/*
 * Feeds driver session events into OnlineStatusNotifier.setOnline; kind 0 handles reset events and
 * any other kind handles status updates.
 */
package app.bubble;

import kotlin.Unit;
import app.messages.OrderStatus;
import io.reactivex.rxjava3.functions.Consumer;

public final class StatusChangeConsumer implements Consumer {
    public final int kind;

    public final OnlineStatusNotifier notifier;

    public StatusChangeConsumer(OnlineStatusNotifier onlineStatusNotifier, int i) {
        this.kind = i;
        this.notifier = onlineStatusNotifier;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unitValue = (Unit) obj;
                // Any reset forces offline, whatever the last status was.
                this.notifier.setOnline(false);
                return;
            default:
                OrderStatus orderStatus = (OrderStatus) obj;
                OnlineStatusNotifier onlineStatusNotifier = this.notifier;
                // Every status other than OFFLINE counts as online.
                onlineStatusNotifier.setOnline(orderStatus != OrderStatus.OFFLINE);
                return;
        }
    }
}
