/*
 * Returns the first min(n, size) candidates in the set's insertion order and ignores the second
 * set. An n of 0 or less, or an empty set, gives the empty list.
 */
package app.selection;

import strategy.Selector;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

public final class PrefixSelector extends Selector {
    @Override
    public final List select(int n, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2) {
        int j = Math.min(n, linkedHashSet.size());
        return (j > 0)
                ? (List) linkedHashSet.stream().limit(j).collect(Collectors.toList())
                : Collections.EMPTY_LIST;
    }
}
