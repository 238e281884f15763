package app.map.view;

import android.app.Activity;
import android.widget.AdapterView;
import app.ui.view.ValueView;

/**
 * A picker of a screen (the time input's): a picker found by id whose value is its selected
 * position (an Integer); other values leave it as it is.
 */
public final class SpinnerField extends PickerField implements ValueView {
    public SpinnerField(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof Integer && view instanceof AdapterView) {
            ((AdapterView) view).setSelection((Integer) value);
        }
    }
}
