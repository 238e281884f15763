package app.functions;

/** Tells whether two list items stand for the same item (a list's diff asks it of old and new). */
public interface Predicate {
    boolean test(Object first, Object second);
}
