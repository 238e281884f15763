/*
 * Holds a VehicleType, a raw List of lines and a raw Set of selected ids in final fields. The
 * constructor stores the given references without copying, so any later change a caller makes to
 * that list or set shows through here.
 */
package app.events;

import app.messages.VehicleType;

import java.util.List;
import java.util.Set;

public final class OrderSelection {

    public final VehicleType order;
    public final List lines;
    public final Set selectedIds;

    public OrderSelection(VehicleType order, List lines, Set selectedIds) {
        this.order = order;
        this.lines = lines;
        this.selectedIds = selectedIds;
    }
}
