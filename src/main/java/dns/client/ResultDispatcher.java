/*
 * Relays notification messages into the TripManager's subjects, with the kind choosing which. Kind
 * 0 pushes the unread flag to notifications. Kind 1 maps the list's items through a
 * MappingFunction2 over the manager's mapper into listUpdates. Other kinds wrap one message in a
 * one-element list, map it the same way and push it to singleUpdates. apply returns Boolean.TRUE
 * for every kind.
 */
package dns.client;

import app.messages.NotificationCenterUpdateMessage;
import app.messages.NotificationListMessage;
import app.messages.NotificationMessage;

import app.util.CollectionUtils;

import java.util.Collections;
import java.util.function.Function;

import app.mapping.MappingFunction2;

public final class ResultDispatcher implements Function {

    public final int kind;
    public final TripManager manager;

    public ResultDispatcher(TripManager tripManager, int i) {
        this.kind = i;
        this.manager = tripManager;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                NotificationCenterUpdateMessage message = (NotificationCenterUpdateMessage) obj;
                this.manager.notifications.onNext(message.hasUnreadMessages);
                break;
            }
            case 1: {
                NotificationListMessage update = (NotificationListMessage) obj;
                TripManager manager = this.manager;
                manager.listUpdates.onNext(CollectionUtils.map(update.items, new MappingFunction2(manager.mapper)));
                break;
            }
            default: {
                NotificationMessage updateMsg = (NotificationMessage) obj;
                TripManager manager2 = this.manager;
                // Wrapping the single message lets it reuse the same list mapping that whole lists
                // go through.
                manager2.singleUpdates.onNext(CollectionUtils.map(Collections.singletonList(updateMsg), new MappingFunction2(manager2.mapper)));
                break;
            }
        }
        return Boolean.TRUE;
    }
}
