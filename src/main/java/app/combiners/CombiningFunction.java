package app.combiners;

import app.util.HttpHeader;
import io.reactivex.rxjava3.functions.BiFunction;
import util.tuple.Triple;

/**
 * Joins the preorder screen's counts: kind 25 pairs the order and offer counts, kind 24 adds the
 * selected trip type to such a pair (order count, offer count, type).
 */
public final class CombiningFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public CombiningFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind == 24) {
            HttpHeader counts = (HttpHeader) first;
            return new Triple(counts.first, counts.second, second);
        }
        return new HttpHeader(first, second);
    }
}
