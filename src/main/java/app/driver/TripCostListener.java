/*
 * Acts as both the Function and the Consumer used by CostPresenter, with kind choosing the
 * behaviour. apply kind 0 turns an optional balance into ApiMoney. Any other apply kind builds the
 * trip-cost editor for a trip through tripCostEditor. accept kind 1 stores and shows a balance.
 * Any other accept kind handles the Boolean result of a cost change: false hides progress and
 * shows an error with the last balance, and true does nothing.
 */
package app.driver;

import app.mapping.ModelMapper;
import app.messages.ApiMoney;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import app.trips.ActiveTrip;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class TripCostListener implements Function, Consumer {
    public final CostPresenter owner;
    public final int kind;

    public TripCostListener(final CostPresenter presenter, final int kind) {
        this.kind = kind;
        this.owner = presenter;
    }

    @Override
    public Object apply(final Object object) {
        switch (this.kind) {
            case 0:
                Optional opt = (Optional) object;
                CostPresenter costPresenter = this.owner;
                // Example: an empty Optional becomes ApiMoney(0, currency of the presenter). A
                // present value is converted by ModelMapper.
                return (ApiMoney) opt.map(new ModelMapper(29)).orElse(new ApiMoney(Long.valueOf(0L), costPresenter.currency));
            default:
                ActiveTrip activeTrip = (ActiveTrip) object;
                CostPresenter presenter = this.owner;
                ScreenPresenter factory = presenter.tripCostEditor;
                ActivityNavigator navigator = new ActivityNavigator(factory, 6);
                ViewFactory vf = new ViewFactory(factory, activeTrip, 6);
                // The value returned here is the Completable that CostPresenter's constructor
                // flat-maps the first trip into.
                return factory.create(presenter, vf, navigator);
        }
    }

    @Override
    public void accept(final Object object) {
        switch (this.kind) {
            case 1:
                final ApiMoney balance = (ApiMoney) object;
                final CostPresenter owner = this.owner;
                owner.balance = balance;
                owner.sendEvent(app.events.BalanceEvent.SHOW_BALANCE, balance);
                return;
            default:
                final Boolean value = (Boolean) object;
                final CostPresenter owner2 = this.owner;
                // A true result leaves the progress indicator as it is; only a failure is handled
                // here.
                if (!value) {
                    owner2.sendEvent(app.events.BalanceEvent.SHOW_PROGRESS, Boolean.FALSE);
                    owner2.sendEvent(app.events.BalanceEvent.SHOW_ERROR, owner2.balance);
                }
        }
    }
}
