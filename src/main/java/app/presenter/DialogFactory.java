package app.presenter;

/**
 * What a payment screen's dialog is made from, picked by kind (3: the cash payment confirmation
 * for the trip): the presenter that shows it and the trip. PaymentDialogs builds the dialog.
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
