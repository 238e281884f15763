package view;

/** Something the driver did on the main map's view (a tap or a camera move), with its value. */
public final class ViewEvent {
    public final Enum type;
    public final Object value;

    public ViewEvent(Enum type, Object value) {
        this.type = type;
        this.value = value;
    }
}
