package app.driver;

import app.analytics.Analytics;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.payment2.CardMethod;
import chains.ChainedTask;
import checks.ObjectChecks;
import components.AppComponent;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import di.RootComponent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import errors.ErrorConsumer;
import app.mapping2.EventFactory;
import ui.event.PaymentAccountAction;
import ui.event.PaymentAccountEvent;
import app.factory2.ActivityLauncher;
import factory.TopUpRequestFactory;
import app.fetch.ApplePayChecker;
import fetch.DanaMapper;
import fetch.FawryMapper;
import fetch.GoPayMapper;
import fetch.MobileMoneyMapper;
import app.fetch.PaymentOrchestrator;
import fetch.PixMapper;
import fetch.RahalMapper;
import fetch.ZainCashMapper;
import app.provider.ServiceGraph;
import handlers.ResultHandler;
import internal.EmptyAction;
import internal.Schedulers;
import app.map.MapHelper;
import mappers.Filter;
import io.reactivex.rxjava3.functions.Function;
import mappers.Transformer;
import messages.CurrencyCode;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import observables.EmptySource;
import observables.FlatMapOperator;
import observers.ObserverSubscription;
import operators.MapOperator;
import operators.MappedTask;
import payment3.PaymentPresenter;
import plugins.ObservableFactory;
import app.presentation.events.TopUpEvent;
import io.reactivex.rxjava3.core.Observable;
import reactive.RxSingle;
import reactive.TaskFactory;
import app.tasks2.ApplePayClientProvider;
import repositories.ArgsMapper;
import repositories.BalanceRepository;
import app.tasks2.ChargeApiProvider;
import repositories.GoPayApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import repositories.ZainCashApiProvider;
import kotlin.ResultKt;
import selectors.KeySelector;
import signin.SignInBaseScreen;
import stores.BalanceStore;
import stores.CardStore;
import subjects.Subject;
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
