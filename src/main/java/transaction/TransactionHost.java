package transaction;

/** The transaction details screen (TransactionDetailsActivity) as its field extractors see it. */
public interface TransactionHost {
}
