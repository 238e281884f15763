/*
 * Immutable holder that ties a text label to a Pair2, storing both references as given.
 */
package ui.event;

import util.tuple.Pair2;

public final class LabeledPair {
    public final String label;
    public final Pair2 pair;

    public LabeledPair(final String label, final Pair2 pair) {
        this.label = label;
        this.pair = pair;
    }
}
