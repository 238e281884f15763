package app.session;

import java.util.ArrayList;

/**
 * The order states the driver set and that are still on their way to the server (entries), kept
 * while enabled; owner is the session (its clock stamps the entries).
 */
public final class StateHistory {
    public final Object owner;
    public boolean enabled;
    public final ArrayList entries = new ArrayList();

    public StateHistory(Object owner) {
        this.owner = owner;
    }
}
