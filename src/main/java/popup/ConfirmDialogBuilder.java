package popup;

import dialogs.InputDialog;
import dialogs.InputDialogBuilder;

/**
 * Builds a dialog that asks for a text to confirm with (a password): the confirm button's action
 * (a Function from the typed text to the event it answers with) and text, a title, the input's
 * flags (android.text.InputType, 513 and the like) and a second button. The dialog view takes
 * no typed text yet (see DialogPresenter.show(InputDialog)), so flags are kept but not applied.
 */
public final class ConfirmDialogBuilder {
    public final Object confirmAction;
    public final String confirmText;
    public String title;
    public int flags;
    private Object secondaryAction;
    private String secondaryText;

    public ConfirmDialogBuilder(Object confirmAction, String confirmText) {
        this.confirmAction = confirmAction;
        this.confirmText = confirmText;
    }

    public void setSecondaryButton(Object action, String text) {
        secondaryAction = action;
        secondaryText = text;
    }

    public InputDialog build() {
        InputDialogBuilder builder = new InputDialogBuilder(confirmAction, confirmText);
        builder.title = title;
        if (secondaryText != null) {
            builder.addAction(secondaryAction, secondaryText);
        }
        return builder.build();
    }
}
