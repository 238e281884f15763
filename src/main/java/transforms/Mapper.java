package transforms;

import app.util.HttpHeader;
import io.reactivex.rxjava3.functions.Function;

/**
 * Reads what a list's tapped row stands for, by kind: 15 the transaction list's filter row (a row
 * kept as an HttpHeader gives its first part, the filter; any other row is the filter itself).
 */
public final class Mapper implements Function<Object, Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        if (kind != 15) {
            throw new IllegalArgumentException("Mapper kind " + kind);
        }
        return row instanceof HttpHeader ? ((HttpHeader) row).first : row;
    }
}
