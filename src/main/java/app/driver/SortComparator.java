/*
 * One Comparator class serves several sorts, chosen by kind. Kind 0 orders tariffs on the channel
 * screen, kinds 1 to 3 call a two-argument function, kind 4 orders item entries around a selected
 * holder, and any other kind compares by a chain of key functions.
 */
package app.driver;

import app.list.ItemEntry;
import app.list.ItemHolder;
import app.list.ItemSorter;
import app.messages.Tariff;
import app.messages.VehicleType;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChannelSelectionPresenter channelSelectionPresenter = (ChannelSelectionPresenter) this.target;
                Tariff tariff = (Tariff) obj;
                Tariff tariff2 = (Tariff) obj2;
                VehicleType vehicleType = tariff.vehicleType;
                // With default CAR, (CAR, x) against (VAN, y) gives -1 and the reverse gives 1.
                // Two CAR tariffs compare by tariffType, and two tariffs of non-default types
                // compare by vehicleType's enum order.
                VehicleType vehicleType2 = channelSelectionPresenter.defaultType;
                // Tariffs of the default vehicle type are placed first
                return (vehicleType == vehicleType2 || tariff2.vehicleType == vehicleType2) ? vehicleType == tariff2.vehicleType ? tariff.tariffType.compareTo(tariff2.tariffType) : vehicleType == vehicleType2 ? -1 : 1 : vehicleType.compareTo(tariff2.vehicleType);
            case 1:
                // The function's Number result is turned into an int.
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
            case 4:
                ItemSorter itemSorter = (ItemSorter) this.target;
                ItemEntry itemEntry = (ItemEntry) obj;
                ItemEntry itemEntry2 = (ItemEntry) obj2;
                // Equal entries compare as 0 before the selected holder is checked.
                if (itemEntry.equals(itemEntry2)) {
                    return 0;
                }
                ItemHolder itemHolder = (ItemHolder) itemSorter.selected;
                // The selected holder sorts last. Otherwise entries go newest first: timestamps
                // 200 and 100 give -1.
                if (itemEntry != itemHolder) {
                    return itemEntry2 == itemHolder ? -1 : -Long.compare(itemEntry.item.timestamp.longValue(), itemEntry2.item.timestamp.longValue());
                }
                return 1;
            default:
                Function1[] function1Arr = (Function1[]) this.target;
                // The first key function that gives a non-zero comparison decides the order.
                // compareValues puts null before any non-null value, and if every key is equal the
                // result is 0.
                for (Function1 function1 : function1Arr) {
                    int compare = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compare != 0) {
                        return compare;
                    }
                }
                return 0;
        }
    }
}
