package app.core.util;

/**
 * An alert to show: its title, message and the actions of its positive and negative buttons (a
 * null action leaves that button out).
 */
public final class DialogParams {
    public final Object title;
    public final Object message;
    public final Object positiveAction;
    public final Object negativeAction;

    public DialogParams(String title, String message, Runnable positiveAction, Runnable negativeAction) {
        this.title = title;
        this.message = message;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }
}
