package app.events;

import app.sorting.SortOrder;

import java.util.List;

/**
 * List paired with its sort order; the list is kept by reference.
 */
public final class SortedList {

    public final List items;
    public final SortOrder sortOrder;

    public SortedList(List items, SortOrder sortOrder) {
        this.items = items;
        this.sortOrder = sortOrder;
    }
}
