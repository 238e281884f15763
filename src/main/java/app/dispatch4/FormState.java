package app.dispatch4;

/**
 * A code-entry page that a request runs for: formView is the page; it shows its busy state while
 * the request runs, and the request's end (TaskRunnable kind 18) clears it.
 */
public final class FormState {
    public final BaseCodeController formView;

    public FormState(BaseCodeController formView) {
        this.formView = formView;
    }
}
