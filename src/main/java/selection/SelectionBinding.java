package selection;

import android.view.View;

/** Views of one selectable row: indicator is shown while the row is selected. */
public final class SelectionBinding {
    public final View indicator;

    public SelectionBinding(View indicator) {
        this.indicator = indicator;
    }
}
