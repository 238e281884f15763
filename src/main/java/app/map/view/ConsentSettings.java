package app.map.view;

import android.text.InputFilter;
import android.text.Spanned;
import java.util.regex.Pattern;

/**
 * An input filter of a text field, by kind: 2 turns down an edit that would leave the field's text
 * not matching its pattern (none set lets everything through). Any other kind lets
 * everything through.
 */
public final class ConsentSettings implements InputFilter {
    public final TextFieldInput field;
    public final int kind;

    public ConsentSettings(TextFieldInput field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = field.getPattern();
        if (kind != 2 || pattern == null) {
            return null;
        }
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        return pattern.matcher(result).matches() ? null : "";
    }
}
