package commands;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Confirms a payment made at the gateway with a wallet's own API, by kind: 9 GoPay
 * (data.GoPayApi), 10 Zain Cash (data.ZainCashApi), 11 DANA (data.DanaApi).
 */
public final class ApiCall implements Function<Object, SingleSource<Object>> {
    public final Object api;
    public final int kind;

    public ApiCall(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object payment) {
        switch (kind) {
            case 9:
                return ((data.GoPayApi) api).confirm(payment);
            case 10:
                return ((data.ZainCashApi) api).confirm(payment);
            case 11:
                return ((data.DanaApi) api).confirm(payment);
            default:
                throw new IllegalArgumentException("ApiCall kind " + kind);
        }
    }
}
