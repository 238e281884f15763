package dialogs;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A dialog asking for one line of text: title, message, hint, the dismiss action and its text,
 * and the other actions with their texts, in order. accepts tells whether a text may stand in the
 * field as typed.
 */
public final class InputDialog {
    public final Object dismissAction;
    public final String dismissText;
    public final String title;
    public final String message;
    public final String hint;
    public final int maxLength;
    public final Pattern pattern;
    public final List<Object> actions;
    public final List<String> actionTexts;

    public InputDialog(InputDialogBuilder builder) {
        dismissAction = builder.dismissAction;
        dismissText = builder.dismissText;
        title = builder.title;
        message = builder.message;
        hint = builder.hint;
        maxLength = builder.maxLength;
        pattern = builder.pattern == null ? null : Pattern.compile(builder.pattern);
        actions = List.copyOf(builder.actions);
        actionTexts = List.copyOf(builder.actionTexts);
    }

    /**
     * A maxLength of 0 sets no limit; with no pattern any text matches.
     */
    public boolean accepts(String text) {
        return (maxLength <= 0 || text.length() <= maxLength) && (pattern == null || pattern.matcher(text).matches());
    }
}
