package app.functions;

/**
 * Tells whether two list items show the same content (a list's diff asks it of items that
 * Predicate found the same). Same method as Predicate, so one class that implements both
 * gives one answer to both questions.
 */
public interface Combiner {
    boolean test(Object first, Object second);
}
