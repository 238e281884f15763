package app.alerts;

import app.request.DialogRequest;

/** A dialog that lists things to pick from: the request it is shown as. */
public final class ListDialog {
    public final DialogRequest request;

    public ListDialog(DialogRequest request) {
        this.request = request;
    }
}
