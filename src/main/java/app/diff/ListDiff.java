package app.diff;

import androidx.recyclerview.widget.DiffUtil;
import java.util.List;

/** Whether two lists show the same rows. */
public final class ListDiff {
    private ListDiff() {}

    /** True when both lists have the same size and each row is the same row with the same content as the one at its place. */
    public static boolean sameItems(List oldItems, List newItems, DiffUtil.Callback comparator) {
        if (oldItems.size() != newItems.size()) return false;
        for (int i = 0; i < oldItems.size(); i++) {
            if (!comparator.areItemsTheSame(i, i) || !comparator.areContentsTheSame(i, i)) return false;
        }
        return true;
    }
}
