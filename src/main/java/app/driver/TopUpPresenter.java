package app.driver;

import app.analytics.Analytics;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.payment2.CardMethod;
import app.di.AppComponent;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.mapping2.EventFactory;
import ui.event.PaymentAccountAction;
import ui.event.PaymentAccountEvent;
import app.factory2.ActivityLauncher;
import app.fetch.ApplePayChecker;
import app.fetch.PaymentOrchestrator;
import app.provider.ServiceGraph;
import app.map.MapHelper;
import io.reactivex.rxjava3.functions.Function;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import payment3.PaymentPresenter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.presentation.events.TopUpEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import app.tasks2.ApplePayClientProvider;
import app.tasks2.ChargeApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import kotlin.ResultKt;
import signin.SignInBaseScreen;
import stores.CardStore;
import app.support.TopUpActionHandler;
import app.support.TopUpResultHandler;
import app.topup.GatewayRepository;
import app.topup.TopUpArgs;
import app.core.util.TaggedHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The class is final, so it cannot be subclassed; all behaviour beyond these two fields comes from
 * SignInBaseScreen.
 */
public final class TopUpPresenter extends SignInBaseScreen {
    /**
     * The field is public and not final, so any code can replace it at any time. It stays null
     * until something assigns it, so readers must handle null.
     */
    public TopUpArgs topUpArgs;
    /**
     * The field is public and not final as well. It starts as null because nothing in this class
     * assigns it.
     */
    public CancelableTaskHolder placeholderUnused;
}
