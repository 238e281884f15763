package app.map.view;

import java.util.function.Consumer;
import watcher.TextChangeWatcher;

/**
 * Told of a text field's changes, by kind: 1 hands the text the driver typed to the field's
 * listener (not the text the app sets, while suppressListener is off). Any other kind does
 * nothing.
 */
public final class UserInfoPresenter implements TextChangeWatcher {
    public final TextFieldInput field;
    public final int kind;

    public UserInfoPresenter(TextFieldInput field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Consumer listener = field.listener;
        if (kind == 1 && field.getSuppressListener() && listener != null) {
            listener.accept(s == null ? null : s.toString());
        }
    }
}
