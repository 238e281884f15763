package app.presentation.events;

import java.util.Map;
import java.util.TreeMap;

/**
 * The constructor requires a TreeMap but exposes it as a Map; the instance is stored without
 * copying.
 */
public final class FilterState {
    public final Map filters;
    public final boolean sorted;
    /** The transactions by month key and whether any are shown, as the transaction list reads them. */
    public final Map transactionsByMonth;
    public final boolean filtersVisible;

    public FilterState(final TreeMap filters, final boolean sorted) {
        this.filters = filters;
        this.sorted = sorted;
        this.transactionsByMonth = filters;
        this.filtersVisible = sorted;
    }
}
