/*
 * Routes values from EventBuffer's subscriptions: kind 0 treats each value as a message and either
 * queues it or delivers it, and any other kind treats it as an Optional and passes a present value
 * on.
 */
package app.tasks2;

import app.messages.OrderAddress;
import app.chat.ChatMessageStore;
import app.dns.RouteIdentity;
import app.pix.keyregistration.OptionalValueConsumer;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Consumer;

public final class EventForwarder implements Consumer {
    /**
     * 0 handles messages; any other value handles Optionals.
     */
    public final int kind;
    public final EventBuffer buffer;

    public EventForwarder(EventBuffer buffer, int kind) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final void accept(Object o) {
        int i = this.kind;
        EventBuffer eventBuffer = this.buffer;
        switch (i) {
            case 0:
                OrderAddress messagePayload = (OrderAddress) o;
                // While the buffer is buffering, the message waits in pending until ActionRunner
                // case 0 drains it.
                if (eventBuffer.buffering) {
                    eventBuffer.pending.add(messagePayload);
                    return;
                } else {
                    ((ChatMessageStore) eventBuffer.sinkRef.get()).onMessageReceived(new RouteIdentity(messagePayload, eventBuffer.pendingKey));
                    return;
                }
            default:
                ((Optional) o).ifPresent(new OptionalValueConsumer(eventBuffer, 2));
                return;
        }
    }
}
