package app.presenter;

/**
 * What a payment screen's dialog is made from, picked by kind (3: the payment confirmation for the
 * trip): the presenter that shows it and the trip. Trap: it only carries them until the dialog
 * host that builds dialogs from a factory is in the tree.
 */
public final class DialogFactory {
    public final Object presenter;
    public final Object trip;
    public final int kind;

    public DialogFactory(Object presenter, Object trip, int kind) {
        this.presenter = presenter;
        this.trip = trip;
        this.kind = kind;
    }
}
