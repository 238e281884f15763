package integration;

import android.view.View;
import widget.MapLayerView;

/** The section of the custom integration screen that shows its value. */
public final class IntegrationSection extends MapLayerView {
    public IntegrationSection(View view) {
        super(view);
    }
}
