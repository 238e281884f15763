package app.transactions;

/** What a wallet transaction was for, as the transaction list groups it. */
public enum TransactionCategory {
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION
}
