package app.messages;

/** How a route is travelled, as the server codes it. */
public enum TravelMode {
    DRIVING(1),
    BICYCLING(2),
    FLYING(3),
    SAILING(4),
    WALKING(5),
    TRANSIT(6),
    DIRECT(7);

    public final int value;

    TravelMode(int value) {
        this.value = value;
    }

    // null for a code this app does not know.
    public static TravelMode fromValue(int value) {
        for (TravelMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
