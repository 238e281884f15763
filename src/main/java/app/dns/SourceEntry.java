/*
 * Immutable pairing of an integer index with a TaggedHolder entry.
 */
package app.dns;

import app.core.util.TaggedHolder;

public final class SourceEntry {
    public final int index;
    public final TaggedHolder entry;

    public SourceEntry(int index, TaggedHolder taggedHolder) {
        this.index = index;
        this.entry = taggedHolder;
    }
}
