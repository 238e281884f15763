package util;

/**
 * Common base of the tuples in util.tuple (Pair2, Triple); they take nothing from it but the type.
 */
public abstract class StatusChecker {
}
