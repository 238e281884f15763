/*
 * Modes that MixedSelector cycles through. It branches on ordinals, so reordering these constants
 * changes its behaviour.
 */
package app.selection;

public enum SelectionMode {
    SEQUENTIAL,
    MAX_DIFFERENCE,
    RANDOM;
}
