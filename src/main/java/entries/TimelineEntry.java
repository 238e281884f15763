package entries;

import app.messages.TransactionMessage;
import app.transactions.TransactionCategory;

/**
 * One entry of the wallet timeline, as the scheduling queue orders it: the transaction it shows
 * (header; its id is what a selection points at), when it happened (ms) and its category. Entries
 * are kept in sets, so two entries are equal only when they are the same object.
 */
public final class TimelineEntry {
    public final TransactionMessage header;
    public final long timestamp;
    public final TransactionCategory category;

    public TimelineEntry(TransactionMessage header, long timestamp, TransactionCategory category) {
        this.header = header;
        this.timestamp = timestamp;
        this.category = category;
    }
}
