package app.model2;

/** What an Operation applies a Value to (a screen, for Mapper a FeedScreen); callers cast it to the role they need. */
public interface Environment {}
