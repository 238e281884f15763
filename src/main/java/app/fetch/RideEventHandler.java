package app.fetch;

import app.util.HttpHeader;
import io.reactivex.rxjava3.functions.Function;

/** Pairs a collected result with the stream it was collected from (kind 0): first the result, then the stream. */
public final class RideEventHandler implements Function {
    public final Object source;
    public final int kind;

    public RideEventHandler(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return new HttpHeader(result, source);
    }
}
