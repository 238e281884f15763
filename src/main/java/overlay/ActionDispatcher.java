package overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.util.function.BiConsumer;

/**
 * Applies a form's state to the screen it is bound to, by kind: 12 the card form was sent, so
 * the keyboard is put away. Any other kind throws.
 */
public final class ActionDispatcher implements BiConsumer<Object, Object> {
    public final Object form;
    public final int kind;

    public ActionDispatcher(Object form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void accept(Object host, Object value) {
        if (kind != 12) {
            throw new IllegalStateException("No form state of kind " + kind);
        }
        if (Boolean.TRUE.equals(value) && host instanceof Activity) {
            Activity activity = (Activity) host;
            View focused = activity.getCurrentFocus();
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focused != null && keyboard != null) {
                keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
