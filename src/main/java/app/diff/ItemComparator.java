package app.diff;

import androidx.recyclerview.widget.DiffUtil;
import app.model2.Value;
import java.util.List;

/**
 * Compares the rows of an old and a new list of Values: the same row when isBefore holds (same
 * identity), the same content when isAfter holds.
 */
public final class ItemComparator extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemComparator(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((Value) oldItems.get(oldPosition)).isBefore((Value) newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((Value) oldItems.get(oldPosition)).isAfter((Value) newItems.get(newPosition));
    }
}
