/*
 * Carries one transaction list row as eight final fields, each set once by the constructor; the
 * class holds no logic, so readers take values straight from the fields.
 */
package app.transactions;

import app.api.Identifier;
import app.api.Money;
import app.messages.TransactionDirection;
import app.messages.TransactionType;

/** One row of the transactions list: the transaction's amount, the balance after it, and its category for the icon. */
public final class TransactionRow {
    public final Identifier id;
    public final Money amount;
    public final Money balance;
    public final TransactionCategory category;
    public final TransactionType kind;
    public final TransactionDirection direction;
    public final long timestamp;
    public final String description;

    /**
     * Arguments are stored as passed, without null checks or copies, so shared Money objects stay
     * shared.
     */
    public TransactionRow(Identifier id, Money amount, Money balance, TransactionCategory category, TransactionType kind,
                          TransactionDirection direction, long timestamp, String description) {
        this.id = id;
        this.amount = amount;
        this.balance = balance;
        this.category = category;
        this.kind = kind;
        this.direction = direction;
        this.timestamp = timestamp;
        this.description = description;
    }
}
