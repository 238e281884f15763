/*
 * Pairs a raw List of items with the TripType held as sortOrder; both references are stored as
 * given, without copying.
 */
package app.events;

import app.trips.TripType;

import java.util.List;

public final class SortedList {

    public final List items;
    public final TripType sortOrder;

    public SortedList(List items, TripType sortOrder) {
        this.items = items;
        this.sortOrder = sortOrder;
    }
}
