package app.driver;

import android.util.Pair;
import app.events.BalanceAction;
import app.mapping.MappingFunction;
import app.messages.PaymentMethodType;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenPresenter;
import app.supplier.ViewFactorySupplier;
import app.support.WalletTopUpPresenter;
import app.tasks2.DispatchingCallback;
import app.tasks2.ItemIndex;
import app.topup.SavedMethodsGateway;
import app.topup.TopUpArgs;
import app.ui.contract.ScreenTransition;
import io.reactivex.rxjava3.core.Maybe;
import app.maps.layer.Dispatcher;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Two screens' handlers under one name.
 * Built with the trip screen (DriverOnTheWayController, presenter): takes the trip map's work that
 * waits for the location permission: dispatch keeps it and asks the screen for the permission;
 * onPermissionResult runs what waited once the permission is granted and drops it when refused.
 * Built with the balance screen (PaymentPresenter2) and a kind: 10 reads the driver's profile each
 * time the session applies one; 11 shows the balance again then; 12 keeps the payment items (the
 * ways of topping up); 13 takes the profile, the payout state and the items together (an Object[3])
 * and shows the screen's options (the payment methods once the driver's saved cards are among the
 * items: their list is the screen's pending list) and whether a transfer is offered; 14 takes a payout
 * event (the account's transactions, latest first): the processing dialog goes and the balance is
 * shown again.
 * Kinds 0 to 8 are the steps of the top-up flow (PaymentPresenter2 case 1), each given the value
 * of the step before it: 0 takes the args and the payment items (TopUpMapper) and gives the args
 * with the top-up methods the screen offers (its orchestrator's methods, the driver's payment
 * features); 1 lets the driver pick one in the method picker (MappingFunction kind 4); 2 takes the
 * method into the args (DispatchingCallback kind 18, which refuses a method not offered); 3 gives
 * the args the top-up's currency (the amount's) and where its saved methods come from (the saved
 * cards); 4 opens the top-up screen for the args (ViewFactorySupplier kind 5, in the top-up
 * activity); 5 goes on only when the driver went on from it; 6 opens the wallet top-up with the
 * card and amount picked there; 7 goes on only when the top-up went through; 8 shows the session's
 * balance again. A screen closed without going on ends the flow (empty).
 */
public final class RideEventHandler implements Dispatcher, Function, Consumer {
    public final DriverOnTheWayController presenter;
    public final Object owner;
    public final int kind;
    public final List<Runnable> pending = new ArrayList<>();

    public RideEventHandler(DriverOnTheWayController presenter) {
        this.presenter = presenter;
        this.owner = presenter;
        this.kind = -1;
    }

    public RideEventHandler(Object owner, int kind) {
        this.presenter = owner instanceof DriverOnTheWayController ? (DriverOnTheWayController) owner : null;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispatch(Runnable action) {
        pending.add(action);
        presenter.requestLocationPermission();
    }

    public void onPermissionResult(boolean granted) {
        List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        if (granted) {
            for (Runnable action : waiting) {
                action.run();
            }
        }
    }

    @Override
    public Object apply(Object value) {
        PaymentPresenter2 screen = (PaymentPresenter2) owner;
        switch (kind) {
            case 0: {
                Pair start = (Pair) value;
                List offered = new ArrayList();
                for (PaymentMethodType method : PaymentMethodType.values()) {
                    if (((Set) screen.balanceOrchestrator.methods).contains(method)) {
                        offered.add(method);
                    }
                }
                return Maybe.just(Pair.create(start.first, offered));
            }
            case 1: {
                Pair methods = (Pair) value;
                Maybe picked = (Maybe) new MappingFunction(screen, 4).apply(methods.second);
                return picked.map(method -> Pair.create(methods.first, method));
            }
            case 2: {
                Pair picked = (Pair) value;
                return new DispatchingCallback(18, screen.balanceOrchestrator, picked.first).apply(picked.second);
            }
            case 3: {
                TopUpArgs args = (TopUpArgs) value;
                args.currency = args.amount != null && args.amount.currency != null ? args.amount.currency.name() : null;
                args.source = new SavedMethodsGateway((ItemIndex) screen.itemTask.target, args.identifier);
                return Maybe.just(args);
            }
            case 4: {
                ScreenPresenter presenter = screen.screenPresenter;
                return presenter.flows.run(screen, new ViewFactorySupplier(5, presenter, value), new NavigationConsumer(presenter, 11));
            }
            case 5:
                return Boolean.TRUE.equals(((TopUpPresenter) value).topUpSucceeded) ? Maybe.just(value) : Maybe.empty();
            case 6: {
                TopUpPresenter topUp = (TopUpPresenter) value;
                ScreenPresenter presenter = screen.screenPresenter;
                Supplier wallet = () -> {
                    WalletTopUpPresenter walletTopUp = new WalletTopUpPresenter(presenter.handler, topUp.topUpArgs, topUp.selectedCard, topUp.topUpArgs.amount);
                    walletTopUp.paymentMethod.type = topUp.topUpArgs.selection instanceof PaymentMethodType ? (PaymentMethodType) topUp.topUpArgs.selection : PaymentMethodType.BY_CARD;
                    walletTopUp.cardMethod = topUp.selectedCard;
                    walletTopUp.payerInfo = topUp.topUpArgs.amount;
                    walletTopUp.transition = ScreenTransition.TO_BOTTOM;
                    return walletTopUp;
                };
                return presenter.flows.run(screen, wallet, new NavigationConsumer(presenter, 11));
            }
            case 7:
                return Boolean.TRUE.equals(((WalletTopUpPresenter) value).topUpSucceeded) ? Maybe.just(value) : Maybe.empty();
            case 8:
                screen.setBalance(screen.getSession().activeTransaction);
                return Maybe.just(value);
            case 10:
                return screen.getSession().driverProfile;
            default:
                throw new IllegalStateException("The balance screen's top-up step " + kind + " is not known");
        }
    }

    @Override
    public void accept(Object value) {
        PaymentPresenter2 screen = (PaymentPresenter2) owner;
        switch (kind) {
            case 11:
                screen.setBalance(screen.getSession().activeTransaction);
                return;
            case 12:
                screen.pendingItems = (List) value;
                return;
            case 13: {
                Object[] latest = (Object[]) value;
                List items = (List) latest[2];
                // The payment methods' page (option 0): the saved cards' list, made once the items hold
                // the driver's cards. It takes the card types the driver may pay with: no file names
                // them, so every type the app knows.
                boolean cards = false;
                for (Object item : items) {
                    cards |= item instanceof app.tasks2.CardRepository;
                }
                if (screen.pendingList == null && cards) {
                    List types = new ArrayList(java.util.Arrays.asList(app.messages.ApiCardType.values()));
                    types.remove(app.messages.ApiCardType.UNKNOWN);
                    screen.pendingList = new ArrayList(java.util.Collections.singletonList(new app.support.CardListPresenter(screen.handler, types)));
                }
                // The options: the payment methods once the cards' list is made, then the payout
                // documents, the Stripe payout setup and the transactions. The transfer is offered to a
                // driver with a wallet (the payment profile's items).
                List options = new ArrayList();
                if (screen.pendingList != null) {
                    options.add(app.balance.PaymentOption.PAYMENT_METHODS);
                }
                options.add(app.balance.PaymentOption.PAYOUT_DOCUMENTS);
                options.add(app.balance.PaymentOption.STRIPE_PAYOUT);
                options.add(app.balance.PaymentOption.TRANSACTIONS);
                screen.dispatch(BalanceAction.SET_ITEMS, options);
                screen.dispatch(BalanceAction.SHOW_TRANSFER_ACTION, !items.isEmpty());
                return;
            }
            case 14:
                screen.dispatchEvent(BalanceAction.HIDE_PAYMENT_PROCESSING_DIALOG);
                // The session tells of the transactions before it takes its balance from them: the
                // balance shown is the first one's, as the session takes it.
                screen.setBalance(new app.api.Money((app.messages.AuthorizationTransaction) ((List) value).get(0)));
                return;
            default:
                throw new IllegalStateException("RideEventHandler kind " + kind + " takes no values");
        }
    }
}
