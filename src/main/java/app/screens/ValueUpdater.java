package app.screens;

import app.map.view.TextFieldInput;
import app.map2.MapFragment;
import app.ui.view.ScreenView;
import app.ui.view.Status2;
import app.ui.view.StatusView;

import java.util.function.BiConsumer;

/**
 * Applies an ObservableValue to its bound view; kind picks the view setter (and the casts).
 * Kind 14 is a list presenter's item value (the pay button's amount), which its view shows; kinds
 * 6-13, 15-17 and 22 are not known yet and change nothing on the view.
 */
public final class ValueUpdater implements BiConsumer {
    public final int kind;

    public ValueUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object view, Object value) {
        switch (kind) {
            // The field's input pattern (a regular expression).
            case 3: ((ScreenView) view).setTitle((String) value); break;
            case 4: ((ScreenView) view).setValue(value); break;
            // What the field holds as the forms fill it (TextBasePresenter.setItems: the profile's name,
            // e-mail and numbers); none leaves the field as it is.
            case 5: if (value != null) ((ScreenView) view).setValue(value); break;
            case 14: ((app.ui.view.ValueView) view).setValue(value); break;
            // The map's gestures; these start off except rotation.
            case 18: ((MapFragment) view).map.getUiSettings().setZoomGesturesEnabled((Boolean) value); break;
            case 19: ((MapFragment) view).map.getUiSettings().setScrollGesturesEnabled((Boolean) value); break;
            case 20: ((MapFragment) view).map.getUiSettings().setRotateGesturesEnabled((Boolean) value); break;
            // Input type flags, e.g. 129 for a password.
            case 21: ((TextFieldInput) view).setInputFlags((Integer) value); break;
            // A mode on a view that shows no status (a panel that only shows or hides) changes nothing.
            case 23: if (view instanceof StatusView) ((StatusView) view).showStatus((Status2) value); break;
            // 24 and 25 are never both set: an error replaces the saved message and null brings it back.
            case 24: ((ScreenView) view).showError((String) value); break;
            case 25: ((ScreenView) view).showMessage((String) value); break;
            default: break;
        }
    }
}
