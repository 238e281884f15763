/*
 * Serves SideMenuPresenter's menu in two roles. As an Rx Consumer, the variant picks the reaction:
 * publish the menu items, load payout orders from the driver profile, or reset the menu state. As
 * a Function, it turns a Boolean into either the mapped navigation stream or a single empty
 * Optional. The load and reset paths each end by pushing Unit to itemsSubject so the menu
 * refreshes.
 */
package app.driver;

import app.actions.ActionCode;
import kotlin.Unit;
import app.events.MenuAction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.messages.ConfigValue;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public final class PresenterActionHandler implements Consumer, Function {
    public final int variant;
    public final SideMenuPresenter presenter;

    public PresenterActionHandler(SideMenuPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.variant) {
            case 1:
                List items = (List) obj;
                this.presenter.dispatch(MenuAction.SET_MENU_ITEMS, items);
                return;
            case 2:
                this.presenter.menuItems.setPayoutOrders(((ConfigValue) this.presenter.getSession().driverProfile).documents);
                this.presenter.itemsSubject.onNext(Unit.INSTANCE);
                return;
            // Variant 0 and every unknown variant reset the menu: the host list and payload map
            // are emptied and online is set to true before the refresh signal.
            default:
                DriverStatusController driverStatusController = this.presenter.menuItems;
                ((LinkedList) driverStatusController.host).clear();
                ((HashMap) driverStatusController.payload).clear();
                driverStatusController.online = true;
                this.presenter.itemsSubject.onNext(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // apply ignores the variant; false yields one empty Optional and then completes.
        Boolean show = (Boolean) obj;
        SideMenuPresenter owner = this.presenter;
        owner.getClass();
        return show.booleanValue() ? owner.navigationSource.observe().map(new ActionCode(27)) : Observable.just(Optional.empty());
    }
}
