package entries;

/** One entry of a list of texts, as its row shows it. */
public final class EntryEvent {
    public final String text;

    public EntryEvent(String text) {
        this.text = text;
    }
}
