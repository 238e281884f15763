package app.alerts;

import app.request.DialogRequest;

/** A dialog that asks the driver to choose (confirm, an option, a fee): the request it is shown as. */
public final class ChoiceDialog {
    public final DialogRequest request;

    public ChoiceDialog(DialogRequest request) {
        this.request = request;
    }
}
