package purchases;

/** The billing state: the last purchase record received (null before any). */
public final class PurchaseState {
    /** One purchase record: its code and when it was made (epoch millis; 0 or less is no time). */
    public static final class Record {
        public final String code;
        public final long timestamp;

        public Record(String code, long timestamp) {
            this.code = code;
            this.timestamp = timestamp;
        }
    }

    public volatile Record lastRecord;
}
