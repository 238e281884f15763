/*
 * Reacts to Boolean signals and maps identifiers for the top-up presenter, with the constructor's
 * kind choosing the branch. As a Consumer, a signal asks the presenter to load Orange Money
 * mobile-money options (kind 0) or the default options (any other kind). As a Function, an
 * identifier becomes a Maybe from the presenter's top-up requester's flows.run, and kind selects
 * the screen supplier, launcher and result mapper.
 */
package app.support;

import app.api.Identifier;
import app.driver.TopUpPresenter;
import app.factory2.ActivityLauncher;
import app.messaging2.ScreenSupplier;
import app.messages.PaymentMethod;
import app.messaging2.ScreenPresenter;
import app.results.ResultConverter;
import app.results.ResultTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class TopUpActionHandler implements Consumer, Function {
    public final int kind;
    public final TopUpPresenter presenter;

    public TopUpActionHandler(TopUpPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        int kind = this.kind;
        Boolean value = (Boolean) object;
        // Only kind 0 picks Orange Money; every other kind, including 1 as used by apply, loads
        // the default options.
        switch (kind) {
            case 0: {
                PaymentMethod paymentMethod = PaymentMethod.BY_ORANGE_MONEY;
                this.presenter.loadMobileMoneyOptions(paymentMethod);
                return;
            }
            default:
                this.presenter.loadDefaultOptions();
                return;
        }
    }

    @Override
    public Object apply(Object object) {
        int kind = this.kind;
        Identifier identifier = (Identifier) object;
        // Kind 1 pairs supplier code 0 and launcher 12 with a ResultConverter; every other kind
        // uses supplier code 2, launcher 18 and a ResultTransformer.
        switch (kind) {
            case 1: {
                TopUpPresenter topUpPresenter = this.presenter;
                ScreenPresenter requester = topUpPresenter.topUpRequester;
                ScreenSupplier supplier = new ScreenSupplier(requester, identifier, 0);
                ActivityLauncher launcher = new ActivityLauncher(requester, 12);
                Maybe flow = requester.flows.run(topUpPresenter, supplier, launcher);
                ResultConverter converter = new ResultConverter(17);
                // With mapOptional the returned Maybe emits only when the mapper yields a present
                // Optional and otherwise completes empty.
                return flow.mapOptional(converter);
            }
            default: {
                TopUpPresenter topUpPresenter = this.presenter;
                ScreenPresenter requester = topUpPresenter.topUpRequester;
                ScreenSupplier supplier = new ScreenSupplier(requester, identifier, 2);
                ActivityLauncher launcher = new ActivityLauncher(requester, 18);
                Maybe flow = requester.flows.run(topUpPresenter, supplier, launcher);
                ResultTransformer transformer = new ResultTransformer(14);
                return flow.mapOptional(transformer);
            }
        }
    }
}
