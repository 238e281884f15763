package repos;

import app.messages.PaymentMethod;
import io.reactivex.rxjava3.core.Single;
import java.math.BigDecimal;

/** Where a top-up's payment is made: createPayment opens one for a method and an amount. */
public interface PaymentGateway {
    Single<Object> createPayment(PaymentMethod method, BigDecimal amount);
}
