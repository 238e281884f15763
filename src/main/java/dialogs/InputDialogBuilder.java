/*
 * Gathers an input dialog's parts, with the dismiss action and its text fixed at construction, and
 * turns them into an InputDialog on build.
 */
package dialogs;

import java.util.ArrayList;

/**
 * Collects the parts of an InputDialog; build copies them, so the builder can be reused.
 */
public final class InputDialogBuilder {
    public final Object dismissAction;
    public final String dismissText;
    public String title;
    public String message;
    public String hint;
    public int maxLength;
    /**
     * Kept as text and compiled only when build runs, so an invalid expression throws there, not
     * when it is set.
     */
    public String pattern;
    public final ArrayList<Object> actions = new ArrayList<>();
    public final ArrayList<String> actionTexts = new ArrayList<>();

    public InputDialogBuilder(Object dismissAction, String dismissText) {
        this.dismissAction = dismissAction;
        this.dismissText = dismissText;
    }

    /**
     * Keeps actions and actionTexts the same length, so index i of each describes the same button.
     */
    public void addAction(Object action, String text) {
        actions.add(action);
        actionTexts.add(text);
    }

    public InputDialog build() {
        return new InputDialog(this);
    }
}
