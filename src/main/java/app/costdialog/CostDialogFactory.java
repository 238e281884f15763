package app.costdialog;

/**
 * What a payment screen's cost dialog is made from, picked by kind (3: the driver types a cost):
 * the cost shown first, the presenter that shows it, which cost it is (CostType) and the currency.
 * Like app.presenter.DialogFactory it only carries them for the dialog host that builds
 * dialogs from a factory.
 */
public final class CostDialogFactory {
    public final int kind;
    public final Object cost;
    public final Object presenter;
    public final Object type;
    public final Object currency;

    public CostDialogFactory(int kind, Object cost, Object presenter, Object type, Object currency) {
        this.kind = kind;
        this.cost = cost;
        this.presenter = presenter;
        this.type = type;
        this.currency = currency;
    }
}
