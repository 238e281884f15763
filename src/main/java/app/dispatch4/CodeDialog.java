package app.dispatch4;

import app.connection.PushFallbackHandler;

/**
 * A code-entry screen as the screen that opened it sees it (the profile screen keeps its contact
 * change code screen as dialogView): rightToLeft says the code screen closes forward, so its
 * closing slides right to left (BaseCodeController.getLayoutDirection); the opener sets it when it
 * closes forward itself.
 */
public abstract class CodeDialog extends PresenterScreen {
    public boolean rightToLeft;

    public CodeDialog(PushFallbackHandler handler) {
        super(handler);
    }
}
