/*
 * Turns a card identifier into a check by the holder's card checker, telling it whether the stored
 * payment method is exactly BY_NATIVE_APPLE_PAY. Mode 0 passes `FetchMapper` 1 to the check
 * result's `h`, and any other mode passes `FetchFilter` 1 instead.
 */
package app.fetch;

import app.api.Identifier;
import app.di.AppComponent;
import app.messages.PaymentMethod;
import app.tasks2.CardChecker;
import io.reactivex.rxjava3.functions.Function;

public final class ApplePayChecker implements Function {

    public final int mode;
    public final AppComponent holder;
    public final PaymentMethod paymentMethod;

    public ApplePayChecker(AppComponent holder, PaymentMethod paymentMethod, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        Identifier ccId = (Identifier) o;
        switch (mode) {
            case 0: {
                CardChecker cache = (CardChecker) holder.cardChecker;
                PaymentMethod method = PaymentMethod.BY_NATIVE_APPLE_PAY;
                // A method other than BY_NATIVE_APPLE_PAY, or a null method, gives false.
                boolean isApplePay = paymentMethod == method;
                return cache.check(ccId, isApplePay).h(new FetchMapper(1));
            }
            default: {
                CardChecker cache = (CardChecker) holder.cardChecker;
                PaymentMethod method = PaymentMethod.BY_NATIVE_APPLE_PAY;
                boolean isApplePay = paymentMethod == method;
                return cache.check(ccId, isApplePay).h(new FetchFilter(1));
            }
        }
    }
}
