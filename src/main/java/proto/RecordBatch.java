package proto;

import java.util.List;

/**
 * A batch of records a pipeline works through: each record has the key of the pipeline it belongs
 * to and its value; done marks a record the pipeline has handled.
 */
public final class RecordBatch {
    public static final class Record {
        public final String key;
        public final Object value;
        public boolean done;

        public Record(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<Record> records;

    public RecordBatch(List<Record> records) {
        this.records = records;
    }

    public List<Record> records() {
        return records;
    }
}
