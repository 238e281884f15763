package analytics;

/**
 * Told of changes to a range of a list: count items from fromPosition of the new data replace
 * (changed), or are inserted at, position; or count items at position are removed.
 */
public interface ListChangeCallback {
    void onRangeChanged(int position, int count, int fromPosition);

    void onRangeInserted(int position, int count, int fromPosition);

    void onRangeRemoved(int position, int count);
}
