package actions;

import io.reactivex.rxjava3.functions.Consumer;
import proto.RecordBatch;

/** What a record pipeline does with each record at its end, by kind. Kind 8: the record is marked done. */
public final class IndexedAction implements Consumer<Object> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 8:
                if (item instanceof RecordBatch.Record) {
                    ((RecordBatch.Record) item).done = true;
                }
                return;
            default:
                throw new IllegalStateException("IndexedAction kind " + kind);
        }
    }
}
