package app.map2;

/** An item on the map (what its shapes show), told apart by its tag. */
public final class MapItem {
    public final Object tag;

    public MapItem(Object tag) {
        this.tag = tag;
    }
}
