package app.lambdas;

import app.transactions.TransactionRow;
import com.google.android.gms.internal.measurement.N1_2;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Steps that keep what they were made with, picked by kind: 8 (made with the transactions store)
 * keeps a page loaded from the server in the store; 5 (made with the transactions screen's view
 * presenter) binds a transaction's row (a ViewSlot.TextRow): its description and its signed amount.
 */
public final class CapturedFunctions implements Consumer<Object>, BiConsumer<Object, Object> {
    public final Object owner;
    public final int kind;

    public CapturedFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object page) {
        if (kind != 8) throw new IllegalStateException("CapturedFunctions kind " + kind);
        ((N1_2) owner).k((List) page);
    }

    @Override
    public void accept(Object rowView, Object item) {
        if (kind != 5) throw new IllegalStateException("CapturedFunctions kind " + kind);
        TransactionRow row = (TransactionRow) item;
        ((app.driver.ViewSlot.TextRow) rowView).show(row.description,
                new app.money.MoneyFormatter().formatWithSign(row.amount, row.direction == app.messages.TransactionDirection.CREDIT));
    }
}
