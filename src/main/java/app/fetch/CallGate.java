package app.fetch;

import io.reactivex.rxjava3.core.Single;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

/**
 * Lets one payment per key run at a time: run(key, block, value) runs block (a payment, a Single) for
 * a key that has none in flight and frees the key once it ends; while one is in flight (or without a
 * key) the value comes back as it is, with no second payment.
 */
public final class CallGate {
    public final Set<String> inFlight = ConcurrentHashMap.newKeySet();

    public Object run(String key, Function0<?> block, Object value) {
        if (key == null || !inFlight.add(key)) {
            return Single.just(value);
        }
        try {
            return ((Single<?>) block.invoke()).doFinally(() -> inFlight.remove(key));
        } catch (RuntimeException e) {
            inFlight.remove(key);
            throw e;
        }
    }
}
