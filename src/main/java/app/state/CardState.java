package app.state;

import java.util.LinkedList;

/**
 * A card list screen's state: the screen that shows it, the running request's subscription and
 * token (null when none runs), and the map markers to restore once the request is dropped.
 */
public final class CardState {
    public Object screen;
    public Object subscription;
    public Object requestToken;
    public LinkedList<Object> markers = new LinkedList<>();
}
