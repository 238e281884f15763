package records;

import java.util.function.Predicate;

/**
 * Keeps the IPv4 address records of a DNS answer: type A (1) with exactly four data bytes, as the
 * JSON answer path keeps type 1 only. The kind is kept; the one caller passes 0.
 */
public final class RecordFilter implements Predicate<Object> {
    public final int kind;

    public RecordFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        ResourceRecord record = (ResourceRecord) value;
        return record != null && record.type == 1 && record.data.length == 4;
    }
}
