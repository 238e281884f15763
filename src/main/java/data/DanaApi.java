package data;

import io.reactivex.rxjava3.core.Single;

/** The Dana wallet's payment API: confirm hands it a payment made at the gateway and gives the confirmed one. */
public interface DanaApi {
    Single<Object> confirm(Object payment);
}
