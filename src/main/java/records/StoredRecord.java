package records;

/** A record read back from storage; DnsFilterPredicate kind 20 keeps the non-null ones. */
public interface StoredRecord {
}
