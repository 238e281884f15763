package app.signin;

import app.ui.contract.ContentView;

/**
 * A dialog waiting for the user's answer: its tag, and its view while one is shown. The view is
 * dropped when the controller goes away and the entry kept, so it can be shown again.
 */
public final class PendingDialog {
    public final String tag;
    public ContentView view;

    public PendingDialog(String tag, ContentView view) {
        this.tag = tag;
        this.view = view;
    }
}
