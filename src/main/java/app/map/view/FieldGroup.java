package app.map.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import app.ui.view.ValueView;

/**
 * A group of a screen's fields (the payment form's): shown or hidden as one; its value, when it
 * is a Boolean, enables or disables every field in it; a text (the page's instruction) shows in it
 * when it is a text view.
 */
public final class FieldGroup extends AddressField implements ValueView {
    public FieldGroup(Activity activity, int id) {
        super(activity, id);
    }

    public FieldGroup(View view) {
        super(view);
    }

    @Override
    public void setValue(Object value) {
        if (value instanceof Boolean && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled((Boolean) value);
            }
        } else if (view instanceof android.widget.TextView && !(value instanceof Boolean)) {
            ((android.widget.TextView) view).setText(value == null ? null : value.toString());
        }
    }
}
