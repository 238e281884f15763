package app.fetch;

import java.util.Currency;
import app.messages.PaymentMethod;
import app.util.HttpHeader;

import io.reactivex.rxjava3.observables.GroupedObservable;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps a mapped result with the descriptor's key; mode 0 expects a Map keyed by PaymentMethod,
 * others a List keyed by its Currency.
 */
public final class ResultWrapper implements Function {

    public final int mode;
    public final GroupedObservable descriptor;

    public ResultWrapper(GroupedObservable descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                Map map = (Map) o;
                PaymentMethod method = (PaymentMethod) descriptor.getKey();
                return new HttpHeader(method, map);
            }

            default: {
                List list = (List) o;
                Currency type = (Currency) descriptor.getKey();
                return new HttpHeader(type, list);
            }
        }
    }
}
