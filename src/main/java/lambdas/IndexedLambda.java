package lambdas;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Stateless function picked by kind: 8 formats a map entry as "key=value", 9 makes an empty
 * TreeMap (for computeIfAbsent). payment3.PaymentPresenter's kinds 11-18 (view factories)
 * are not written yet and throw.
 */
public final class IndexedLambda implements Function {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 9:
                return new TreeMap();
            default:
                throw new IllegalStateException("IndexedLambda kind " + this.kind);
        }
    }
}
