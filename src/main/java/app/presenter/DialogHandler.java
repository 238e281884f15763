package app.presenter;

/**
 * What runs when a payment screen's dialog is dismissed, picked by kind (1 the payment
 * confirmation, 2 the issue report, 3 the cost input): the presenter it reports to. Trap: it only
 * carries them until the dialog host that calls it is in the tree.
 */
public final class DialogHandler {
    public final Object presenter;
    public final int kind;

    public DialogHandler(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }
}
