package app.ui2;

import app.model2.Callback;
import app.model2.LayoutSpec;

/**
 * Binds a list's row to its holder, picked by kind: 29 a ride's route row (app.ride.ListItem, made by
 * app.rows.RouteRows) into the ride details' single-text row, which shows its place. Any other kind throws.
 */
public final class IntAdapter implements Callback {
    public final int kind;

    public IntAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept2(Object row, LayoutSpec holder) {
        if (kind != 29) {
            throw new IllegalArgumentException("IntAdapter kind " + kind);
        }
        ((app.driver.ui.SingleFieldViewHolder) holder).getTextHolder().setText(((app.ride.ListItem) row).label);
    }
}
