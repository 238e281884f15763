/*
 * Lets a java.util.stream pipeline fill the map a caller's supplier makes, keyed by an RxJava
 * function. The stream passes each item to accumulator, joins split parts through combiner and,
 * under IDENTITY_FINISH, may hand back the container without calling finisher.
 */
package collect;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Supplier;
import java.util.stream.Collector;

/**
 * Collects items into a map from the supplier, each under the key its mapper gives (kind 5); a
 * later item with the same key replaces the earlier one.
 */
public final class MapCollector implements Collector {
    public final int kind;
    public final Function keyMapper;
    public final Supplier mapSupplier;

    public MapCollector(int kind, Function keyMapper, Supplier mapSupplier) {
        this.kind = kind;
        this.keyMapper = keyMapper;
        this.mapSupplier = mapSupplier;
    }

    @Override
    public Supplier supplier() {
        return mapSupplier;
    }

    @Override
    public BiConsumer accumulator() {
        return (map, item) -> {
            try {
                ((Map) map).put(keyMapper.apply(item), item);
            } catch (Throwable e) {
                // The RxJava Function may throw checked exceptions, which a BiConsumer cannot, so
                // a failing key mapper ends the stream with this wrapping RuntimeException.
                throw new RuntimeException(e);
            }
        };
    }

    @Override
    public BinaryOperator combiner() {
        // When parallel parts merge, b's entries overwrite a's on equal keys.
        return (a, b) -> {
            ((Map) a).putAll((Map) b);
            return a;
        };
    }

    @Override
    public java.util.function.Function finisher() {
        return map -> map;
    }

    @Override
    public Set characteristics() {
        return Collections.singleton(Characteristics.IDENTITY_FINISH);
    }
}
