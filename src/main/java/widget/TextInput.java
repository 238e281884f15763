package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import java.util.function.Consumer;
import text.TextChangeListener;

/**
 * A text input of an editor row: its label, its text (setValue), its placeholder (the hint), and
 * what it tells: each typed text goes to listener, the keyboard's action to the action consumer
 * (with the text). Setting the value does not reach the listener.
 */
public final class TextInput {
    public final TextView label;
    public final EditText field;
    public TextChangeListener listener;
    private boolean settingValue;

    public TextInput(TextView label, EditText field) {
        this.label = label;
        this.field = field;
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingValue && listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        field.setEnabled(enabled);
    }

    public void setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setValue(String text) {
        settingValue = true;
        try {
            field.setText(text);
        } finally {
            settingValue = false;
        }
    }

    public void setPlaceholder(String text) {
        field.setHint(text);
    }

    public void setAction(Consumer action) {
        field.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                action.accept(field.getText().toString());
                return true;
            }
            return false;
        });
    }
}
