package app.transactions;

/** What a wallet transaction was for, as the transaction list groups it; ANY keys the bucket of all of a source's entries. */
public enum TransactionCategory {
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION,
    ANY
}
