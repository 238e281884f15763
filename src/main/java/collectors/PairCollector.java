/*
 * Lets a java.util.stream pipeline build a key-to-value HashMap from items through two RxJava
 * functions. Every container the stream asks for is a new HashMap; partial maps merge through
 * combiner, and IDENTITY_FINISH lets the stream return the map as filled.
 */
package collectors;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Supplier;
import java.util.stream.Collector;

/**
 * Collects pairs into a HashMap (kind 5): each item goes in under the key from keyOf, with the
 * value from valueOf; a later item with the same key wins.
 */
public final class PairCollector implements Collector {
    public final int kind;
    public final Function valueOf;
    public final Function keyOf;

    /**
     * The value function comes first here, though accumulator applies keyOf before valueOf.
     */
    public PairCollector(int kind, Function valueOf, Function keyOf) {
        this.kind = kind;
        this.valueOf = valueOf;
        this.keyOf = keyOf;
    }

    @Override
    public Supplier supplier() {
        return HashMap::new;
    }

    @Override
    public BiConsumer accumulator() {
        return (map, item) -> {
            try {
                ((Map) map).put(keyOf.apply(item), valueOf.apply(item));
            } catch (Throwable e) {
                // A checked exception from either function ends the stream wrapped here; when
                // keyOf throws, valueOf is not run.
                throw new RuntimeException(e);
            }
        };
    }

    @Override
    public BinaryOperator combiner() {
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
