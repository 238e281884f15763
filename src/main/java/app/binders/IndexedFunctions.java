package app.binders;

import app.messages.TransactionsMessage;
import app.ui.view.ValueView;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.function.BiConsumer;

/**
 * Steps of the transactions list, picked by kind: 21 takes the transactions out of the server's
 * answer (an answer without them is an empty page); 16 binds a day header (an
 * app.feed.items.HeaderItem) to its row as the day's date, its title.
 */
public final class IndexedFunctions implements Function<Object, Object>, BiConsumer<Object, Object> {
    public final int kind;

    public IndexedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 21) throw new IllegalStateException("IndexedFunctions kind " + kind);
        ArrayList transactions = answer instanceof TransactionsMessage ? ((TransactionsMessage) answer).transactions : null;
        return transactions != null ? transactions : new ArrayList<>();
    }

    @Override
    public void accept(Object row, Object day) {
        if (kind != 16) throw new IllegalStateException("IndexedFunctions kind " + kind);
        ((ValueView) row).setValue(((app.feed.items.HeaderItem) day).title);
    }
}
