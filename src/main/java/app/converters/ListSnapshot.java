package app.converters;

import java.util.List;

/** A list together with the time (ms) it was taken at; either may be null. */
public final class ListSnapshot {
    public final List list;
    public final Long timestamp;

    public ListSnapshot(List list, Long timestamp) {
        this.list = list;
        this.timestamp = timestamp;
    }
}
