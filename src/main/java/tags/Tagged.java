package tags;

/** Has a tag that names it, or null for none. */
public interface Tagged {
    String tag();
}
