package app.transactionview;

/** Commands to the transactions screen. */
public enum TransactionsCommand {
    SHOW_TRANSACTIONS
}
