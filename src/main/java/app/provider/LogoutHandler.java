/*
 * Acts as an RxJava Consumer and Predicate tied to one PluginHost. accept() with switchId 1 takes
 * a ServerRegistry and calls schedule(0L) on the host's client manager unless the client is
 * stopping. Any other id treats the value as a Throwable and logs it as a logout error. test()
 * ignores switchId and filters Trips.
 */
package app.provider;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import app.server.ServerRegistry;
import app.session.PluginHost;
import app.socket2.CommunicationClient;
import app.trips.Trip;
import bubble.BubbleController;

public final class LogoutHandler implements Consumer, Predicate {
    public final int switchId;
    public final PluginHost owner;

    public LogoutHandler(PluginHost owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (switchId) {
            case 1:
                ServerRegistry registry = (ServerRegistry) o;
                CommunicationClient client = owner.communicationClient;
                if (!client.stopping) {
                    client.clientManager.schedule(0L);
                }
                break;

            default:
                Throwable error = (Throwable) o;
                owner.logger.error("Error happened on logout account.", error);
                break;
        }
    }

    @Override
    public boolean test(Object o) {
        Trip trip = (Trip) o;
        boolean active = trip.isActive();
        boolean result = false;
        // A trip passes only when all three hold: it is active, the client is not suspended and
        // the bubble is not visible. An active trip with the bubble showing yields false.
        if (active && !owner.communicationClient.suspended && !BubbleController.visible) {
            result = true;
        }
        return result;
    }
}
