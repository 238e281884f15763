package mappers;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Stream steps of PriceCalculator.collectCharges, by kind: 13 flattens a rule's list of fare lines
 * into a stream (flatMap), 14 finishes a collected list as an unmodifiable view (also per rule in
 * app.mapping.MappingFunction kind 13).
 */
public final class FareLineMapper implements Function {
    public final int kind;

    public FareLineMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 13:
                return ((Collection) obj).stream();
            case 14:
                return Collections.unmodifiableList((List) obj);
            default:
                throw new IllegalStateException("FareLineMapper kind " + kind);
        }
    }
}
