package app.fetch;

import app.messages.AccountKind;
import app.messages.PaymentMethod;
import app.util.HttpHeader;

import Xh.N_2;

import java.util.List;
import java.util.Map;

/**
 * Wraps a mapped result with the descriptor's key; mode 0 expects a Map keyed by PaymentMethod,
 * others a List with AccountKind.
 */
public final class ResultWrapper implements Nh.h_2 {

    public final int mode;
    public final N_2 descriptor;

    public ResultWrapper(N_2 descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                Map map = (Map) o;
                PaymentMethod method = (PaymentMethod) descriptor.a;
                return new HttpHeader(method, map);
            }

            default: {
                List list = (List) o;
                AccountKind type = (AccountKind) descriptor.a;
                return new HttpHeader(type, list);
            }
        }
    }
}
