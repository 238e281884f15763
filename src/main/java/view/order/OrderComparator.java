/*
 * A Comparator whose kind, fixed at construction, selects one ordering. The orderings cover views
 * by top edge or elevation, header keys, attribute type, scores, bounds, Longs, ranks, prefetch
 * tasks, sort keys, Scope b values and natural order. ascending and descending are shared
 * instances over Scope b. Each kind casts both arguments to its own type, so pairing a kind with
 * other objects throws ClassCastException.
 */
package view.order;

import android.view.View;

import app.text.style.Attribute;
import app.text.style.StyleAttribute;

import com.google.android.gms.common.api.Scope;

import common.HttpHeader;

import compare.Comparisons;

import java.util.Comparator;
import java.util.WeakHashMap;

import v1.ViewProps;
import v1.ViewRegistry;

public final class OrderComparator implements Comparator {

    /**
     * ascending uses kind 13 and descending kind 16, both comparing Scope b values.
     */
    public static final OrderComparator ascending  = new OrderComparator(13);
    public static final OrderComparator descending = new OrderComparator(16);

    public final int kind;

    public OrderComparator(int kind) { this.kind = kind; }

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = null;
        Attribute thisAttr2 = null;
        Integer intL = null;

        // Kinds 0 to 16 each pick a fixed ordering, and any other kind falls through to the
        // TimedEntry ordering in default.
        switch (kind) {
            case 0: {
                View view  = (View) obj;
                View view2 = (View) obj2;
                // The difference of the top edges puts a view at 10 before one at 40, since 10 -
                // 40 = -30.
                return view.getTop() - view2.getTop();
            }

            case 1:
                intL = (Integer) ((HttpHeader) obj).key;
                return Comparisons.compareValues(intL, (Integer) ((HttpHeader) obj2).key);
            case 2:
                // Swaps the arguments of kind 1, so header keys sort descending.
                intL = (Integer) ((HttpHeader) obj2).key;
                return Comparisons.compareValues(intL, (Integer) ((HttpHeader) obj).key);

            case 3: {
                int first;
                int second;
                thisAttr2 = (Attribute) obj;
                // StyleAttribute instances rank -1 and all others 10, so style attributes sort
                // before the rest and compare equal among themselves.
                if (thisAttr2 instanceof StyleAttribute) {
                    first = -1;
                } else {
                    first = 10;
                }

                thisAttr2 = (Attribute) obj2;
                if (thisAttr2 instanceof StyleAttribute) {
                    second = -1;
                } else {
                    second = 10;
                }
                return Comparisons.compareValues(first, second);
            }

            case 4: {
                scoring.ScoredItem item = (scoring.ScoredItem) obj;
                scoring.ScoredItem item2 = (scoring.ScoredItem) obj2;
                // Higher score first: scores 5 and 3 give -1, and equal scores give 0.
                if (item.score() > item2.score()) {
                    return -1;
                }
                return item.score() >= item2.score() ? 0 : 1;
            }

            case 5: {
                layout.BoundedItem item = (layout.BoundedItem) obj;
                layout.BoundedItem item2 = (layout.BoundedItem) obj2;
                // Ordered by the vertical center of each item's bounds.
                return Comparisons.compareValues(item.bounds.centerY(), item2.bounds.centerY());
            }

            // Kinds 6 and 7 both order by the left edge of the bounds.
            case 6:
                return Comparisons.compareValues(
                        ((layout.BoundedItem) obj).bounds.left,
                        ((layout.BoundedItem) obj2).bounds.left);
            case 7:
                return Comparisons.compareValues(
                        ((layout.BoundedItem) obj).bounds.left,
                        ((layout.BoundedItem) obj2).bounds.left);

            case 8:
                return Long.compare(((Long) obj).longValue(),
                                    ((Long) obj2).longValue());
            case 9: {
                ranking.RankedEntry entry = (ranking.RankedEntry) obj;
                ranking.RankedEntry entry2 = (ranking.RankedEntry) obj2;
                // The rank difference puts the lower rank first.
                return entry.rank - entry2.rank;
            }

            case 10: {
                View view3 = (View) obj;
                View view4 = (View) obj2;
                WeakHashMap registry = ViewRegistry.map;
                float getElevation  = ViewProps.getElevation(view3);
                float getElevation2 = ViewProps.getElevation(view4);
                // Higher elevation first; equal elevations give 0.
                if (getElevation > getElevation2) {
                    return -1;
                }
                return getElevation < getElevation2 ? 1 : 0;
            }

            case 11: {
                prefetch.PrefetchTask task = (prefetch.PrefetchTask) obj;
                prefetch.PrefetchTask task2 = (prefetch.PrefetchTask) obj2;
                // Tasks with a view come first, then immediate ones, then higher velocity, then
                // shorter distance. For velocities 5 and 3, 3 - 5 = -2 puts the faster task first.
                // With equal velocities and distances 2 and 7, 2 - 7 = -5 puts the nearer task
                // first.
                if ((task.view == null) != (task2.view == null)) {
                    if (task.view != null) {
                        return -1;
                    }
                    return 1;
                }
                boolean immediate = task.immediate;
                if (immediate != task2.immediate) {
                    return immediate ? -1 : 1;
                }
                int i = task2.velocity - task.velocity;
                if (i != 0) {
                    return i;
                }
                int i2 = task.distance - task2.distance;
                if (i2 != 0) {
                    return i2;
                }
                return 0;
            }

            case 12:
                return Comparisons.compareValues(((items.SortableItem) obj).sortKey,
                                                 ((items.SortableItem) obj2).sortKey);
            case 13: {
                // Kinds 13 and 14 both compare the first Scope's b to the second's, giving
                // ascending order.
                Scope scope2 = (Scope) obj;
                scope = (Scope) obj2;
                return scope2.b.compareTo(scope.b);
            }

            case 14: {
                Scope scope3 = (Scope) obj2;
                scope = (Scope) obj;
                return scope.b.compareTo(scope3.b);
            }

            case 15:
                // Natural order of the objects themselves.
                return ((Comparable) obj).compareTo((Comparable) obj2);

            case 16:
                // Orders Scope objects by their b field in descending order.
                return ((Scope) obj2).b.compareTo(((Scope) obj).b);

            default: {
                entries.TimedEntry other = (entries.TimedEntry) obj2;
                entries.TimedEntry entry = (entries.TimedEntry) obj;
                // Entries with different names order by name; equal names fall back to timestamp,
                // earlier first.
                if (!entry.name.equals(other.name)) {
                    return entry.name.compareTo(other.name);
                }
                return Long.compare(entry.timestamp(), other.timestamp());
            }
        }
    }
}
