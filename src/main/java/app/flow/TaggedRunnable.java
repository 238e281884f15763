package app.flow;

import session2.SessionState;

/**
 * The deferred actions of the information pages (ScreenBinding), by tag. The only tag posted is the
 * code page's (ScreenBinding case 1): on each code typed, the page's submit button stops showing
 * progress and the code field's error is cleared, so a new attempt starts clean. Target must
 * be a ScreenBinding built for case 1 (its delegate a session2.SessionState with its presenters
 * set), else the casts fail.
 */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int tag;

    public TaggedRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        SessionState screen = (SessionState) ((ScreenBinding) target).delegate;
        if (screen.submitButton != null) {
            screen.submitButton.setLoading(false);
        }
        if (screen.codeInput != null) {
            screen.codeInput.setError(null);
        }
    }
}
