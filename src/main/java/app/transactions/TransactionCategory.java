package app.transactions;

/**
 * What a wallet transaction was for, as the transaction list groups it; ANY keys the bucket of all of a source's entries.
 * PaymentItem picks its icon by ordinal (1 top-up, 2 payment, 3 fine, others secure), so keep this order.
 */
public enum TransactionCategory {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION
}
