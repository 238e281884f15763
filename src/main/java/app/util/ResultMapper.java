package app.util;

import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Steps on a loaded value, picked by kind. Kind 9 (the trip rating): the rated trip is marked as
 * processed before it is stored again, so it is not offered for rating a second time. Other kinds
 * throw.
 */
public final class ResultMapper implements Consumer<Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 9) throw new IllegalStateException("ResultMapper kind " + kind);
        ((ActiveTrip) value).processed = true;
    }
}
