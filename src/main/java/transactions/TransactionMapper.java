package transactions;

import app.money.MoneyFormatter;
import app.transactions.TransactionRow;
import formatting.DateFormatters;
import java.text.DateFormat;
import java.util.Date;
import java.util.function.Function;

/**
 * Makes a transaction list row (Item) from a transaction (app.transactions.TransactionRow), picked by
 * kind: 5 the wallet's transaction list: its description, the amount as money with its sign, and the
 * time of day. dates gives the locale's formats, money the driver's money format.
 */
public final class TransactionMapper implements Function<Object, Object> {
    public final int kind;
    public final DateFormatters dates;
    public final MoneyFormatter money;

    public TransactionMapper(int kind, DateFormatters dates, MoneyFormatter money) {
        this.kind = kind;
        this.dates = dates;
        this.money = money;
    }

    @Override
    public Object apply(Object input) {
        if (kind != 5) {
            throw new IllegalArgumentException("TransactionMapper kind " + kind);
        }
        TransactionRow row = (TransactionRow) input;
        String amount = row.amount == null ? null : money.format(row.amount);
        String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(row.timestamp));
        return new Item(row, row.description, amount, time);
    }

    /** One row of the list as it shows: its transaction (for the details page), title, amount and time. */
    public static final class Item {
        public final TransactionRow transaction;
        public final String title;
        public final String amount;
        public final String time;

        public Item(TransactionRow transaction, String title, String amount, String time) {
            this.transaction = transaction;
            this.title = title;
            this.amount = amount;
            this.time = time;
        }
    }
}
