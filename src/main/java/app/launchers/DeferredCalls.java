package app.launchers;

import app.driver.TransactionDetailsScreen;
import app.messaging2.ScreenPresenter;
import app.transactions.TransactionRow;
import java.util.function.Supplier;

/**
 * Screens opened later, picked by kind. Kind 6 (a tapped transaction) makes the transaction details
 * screen for that row. Other kinds throw.
 */
public final class DeferredCalls implements Supplier<Object> {
    public final int kind;
    public final ScreenPresenter presenter;
    public final Object value;

    public DeferredCalls(int kind, ScreenPresenter presenter, Object value) {
        this.kind = kind;
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public Object get() {
        if (kind != 6) throw new IllegalStateException("DeferredCalls kind " + kind);
        return new TransactionDetailsScreen(presenter.handler, (TransactionRow) value);
    }
}
