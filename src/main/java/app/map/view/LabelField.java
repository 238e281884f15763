package app.map.view;

import android.app.Activity;
import android.view.View;

/** A label of a screen (a recent order's details): a text field found by id. */
public final class LabelField extends TextViewField {
    public LabelField(Activity activity, int id) {
        super(activity, id);
    }

    public LabelField(View view) {
        super(view);
    }
}
