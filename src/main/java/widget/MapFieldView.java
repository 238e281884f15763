package widget;

import android.view.View;

/** A field of a screen that shows a value, as its layer does (MapLayerView). */
public final class MapFieldView extends MapLayerView {
    public MapFieldView(View view) {
        super(view);
    }
}
