package cards;

/** A card row's content: its label and whether its badge shows. */
public final class Event {
    public final String text;
    public final boolean visible;

    public Event(String text, boolean visible) {
        this.text = text;
        this.visible = visible;
    }
}
