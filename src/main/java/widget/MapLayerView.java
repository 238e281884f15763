package widget;

import android.view.View;
import android.widget.TextView;
import app.map.view.AddressField;
import app.ui.view.ValueView;

/**
 * One layer of a screen (a section that shows a value): a text layer shows the value as text.
 */
public class MapLayerView extends AddressField implements ValueView {
    public MapLayerView(View view) {
        super(view);
    }

    @Override
    public void setValue(Object value) {
        if (view instanceof TextView) {
            ((TextView) view).setText(value == null ? null : String.valueOf(value));
        }
    }
}
