package app.fetch;

import app.tasks2.ApiProvider;
import app.tasks2.ApplePayClientProvider;
import app.tasks2.AuthApiProvider;
import app.tasks2.ChargeApiProvider;
import app.tasks2.DatabaseCallback;
import app.tasks2.DeferredNotifier;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.ResultListener;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;

import app.driver.GeocodeHandler;

import app.api.Currency;
import app.messages.PaymentMethod;

import app.api.Identifier;
import app.api.Money;

import app.di.AppComponent;

import gateway.GatewayResolver;

import app.core.util.TaggedHolder;

import logging.Logger;

import app.map.MapHelper;

import app.tasks.MappingFunction;

import paymentoptions.OptionDetails;
import paymentoptions.PaymentOption;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import session.SessionData;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.ui.overlay.SwitchFunction;

import tasks.CancelableTask;

import app.payment.Merchant;
import app.topup.TopUpArgs;
import topup.TopUpGateway;

import app.result.ResultUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * The twelve untyped fields are shared by several constructors with unrelated meanings; each
 * method casts them to what its own constructor stored, so calling a method on an instance built
 * by a different constructor fails with ClassCastException.
 */
public final class PaymentOrchestrator {
    public Object log;
    public Object methods;
    public Object service;
    public Object parentFlow;
    public Object gateway;
    public Object fawryGateway;
    public Object cardLimit;
    public Object cardNumber;
    public Object pixGateway;
    public Object otpGateway;
    public Object walletGateway;
    public Object balanceLimit;
    /** The authorised payment clients (app.tasks2.AuthApiProvider) under the name the top-up steps read them by; log holds them too. */
    public Object provider;
    /** provider under the name the wallet top-up screen reads it by. */
    public Object api;
    /** Lets one card payment per payment form run at a time (FetchHandler's payment kind). */
    public final Object gate = new CallGate();

    /**
     * Returns the first merchant whose id equals the given identifier, or empty for a null identifier
     * or no match. The collection must hold only Merchant elements.
     */
    public static Optional findMatchingCard(Identifier identifier, Collection collection) {
        if (identifier == null) {
            return Optional.empty();
        }
        for (Merchant cardItem : (Collection<Merchant>) collection) {
            Identifier cardId = cardItem.id;
            // Read but never compared; only the exact identifier counts as a match.
            Identifier defaultId = Identifier.DEFAULT;
            if (identifier.equals(cardId)) {
                return Optional.of(cardItem);
            }
        }
        return Optional.empty();
    }

    /**
     * Valid only on an instance built by the no-argument constructor or one filled the same way:
     * fields map in order to four corners, four sizes, then four edges.
     */
    public ShapeAppearanceModel buildRequest() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) this.log)
                .setTopRightCorner((CornerTreatment) this.methods)
                .setBottomRightCorner((CornerTreatment) this.service)
                .setBottomLeftCorner((CornerTreatment) this.parentFlow)
                .setTopLeftCornerSize((CornerSize) this.gateway)
                .setTopRightCornerSize((CornerSize) this.fawryGateway)
                .setBottomRightCornerSize((CornerSize) this.cardLimit)
                .setBottomLeftCornerSize((CornerSize) this.cardNumber)
                .setTopEdge((EdgeTreatment) this.pixGateway)
                .setRightEdge((EdgeTreatment) this.otpGateway)
                .setBottomEdge((EdgeTreatment) this.walletGateway)
                .setLeftEdge((EdgeTreatment) this.balanceLimit)
                .build();
    }

    /**
     * Chain: start from the args' selection, run the deferred step, then the geocoding step with
     * the amount, then a switch; an empty completion becomes Optional.empty() instead of an error.
     */
    public Single resolveAddress(TopUpArgs topUpArgs, Money money, final Object cardMethod) {
        // With no selection the chain completes empty and yields Optional.empty().
        Maybe source = topUpArgs.selection != null ? Maybe.just(topUpArgs.selection) : Maybe.empty();
        DeferredNotifier deferredNotifier = new DeferredNotifier(this, cardMethod, topUpArgs, 4);
        Maybe taskFactory = source.flatMap(deferredNotifier);
        GeocodeHandler geocodeHandler = new GeocodeHandler(money, 12);
        Maybe taskFactory2 = taskFactory.flatMap(geocodeHandler);
        SwitchFunction switchFunction = new SwitchFunction(13);
        return taskFactory2.map(switchFunction).defaultIfEmpty(Optional.empty());
    }

    /**
     * Requires the instance from the thirteen-argument constructor, where service holds the
     * PaymentMethodService.
     */
    public Single processCardPayment(final Identifier accountId, PaymentOption cardMethod, final Money money, final String token) {
        PaymentMethodService paymentMethodService = (PaymentMethodService) this.service;
        Identifier identifier = ((OptionDetails) cardMethod.details).methodId;
        // With no token the lookup is skipped and an empty Optional flows on; otherwise the card
        // method's id is loaded, mapped, and then passed with the token to the API step.
        Single lookup = token == null ? Single.just(Optional.empty()) : paymentMethodService.loadByIds(Collections.singletonList(identifier)).asSingle().map(new MappingFunction(identifier, 2)).map(new ApiProvider(11, paymentMethodService, token));
        AccountUpdateStep cardLookupCallback = new AccountUpdateStep(this, accountId, cardMethod, money, 1);
        // The lookup result goes first to the card lookup callback and then to the attach
        // callback, so attaching always sees the looked-up state.
        Single looked = lookup.flatMap(cardLookupCallback);
        CardAttachCallback cardAttachCallback = new CardAttachCallback(this, accountId, cardMethod, money, token, 0);
        return looked.flatMap(cardAttachCallback);
    }

    /**
     * processCardPayment under the name the top-up steps call it by. Method must be a
     * paymentoptions.PaymentOption; the top-up screen's card is an app.payment2.CardMethod (a
     * payment.options.PaymentOption), which fails the cast until the two PaymentOption names are one.
     */
    public Single process(final Identifier accountId, Object method, final Money money, final String token) {
        return processCardPayment(accountId, (PaymentOption) method, money, token);
    }

    /**
     * Fawry and Pix flows differ only in the channel and the kind codes passed to the two mappers
     * (3 and 6 here, 1 and 2 for Pix); keep these pairs in step when adding a channel.
     */
    public Single payWithFawry(final Identifier identifier, TopUpGateway topUpGateway, final Money money) {
        PaymentMethod channel = PaymentMethod.BY_FAWRY;
        Currency currency = ResultUtils.currencyOf(money.currency);
        // An unknown currency code makes currencyOf return null, and the payment fails here with
        // NullPointerException before any gateway call.
        Objects.requireNonNull(currency);
        Single loaded = topUpGateway.load(channel, currency);
        ServiceTaskMapper serviceTaskMapper = new ServiceTaskMapper(this, 3);
        Single mapped = loaded.flatMap(serviceTaskMapper);
        PaymentActionMapper paymentActionMapper = new PaymentActionMapper(this, identifier, money, 6);
        return mapped.flatMap(paymentActionMapper);
    }

    public Single payWithPix(final Identifier identifier, TopUpGateway topUpGateway, final Money money) {
        PaymentMethod channel = PaymentMethod.BY_PIX;
        Currency currency = ResultUtils.currencyOf(money.currency);
        Objects.requireNonNull(currency);
        Single loaded = topUpGateway.load(channel, currency);
        ServiceTaskMapper serviceTaskMapper = new ServiceTaskMapper(this, 1);
        Single mapped = loaded.flatMap(serviceTaskMapper);
        PaymentActionMapper paymentActionMapper = new PaymentActionMapper(this, identifier, money, 2);
        return mapped.flatMap(paymentActionMapper);
    }

    /**
     * A mobile money top-up (MTN, M-Pesa) from the driver's account of method: the channel's account
     * is looked up with the mobile money api (cardLimit, as ServiceTaskMapper mode 2 reads it) and
     * paid from as a mobile method (its holder's profile the account's payment session), the way
     * AccountUpdateStep mode 2 tops up; gives the payment order, still to be approved on the phone.
     */
    public Single payWithMobileMoney(final Identifier identifier, TopUpGateway topUpGateway, final Money money, PaymentMethod method) {
        Currency currency = ResultUtils.currencyOf(money.currency);
        Objects.requireNonNull(currency);
        Single loaded = topUpGateway.load(method, currency);
        Single account = loaded.flatMap(new ServiceTaskMapper(this, 2)).map(state -> {
            payment.card.TokenHolder holder = new payment.card.TokenHolder();
            holder.profileId = ((app.mobilemoney.FlocashAccountState) state).session.sessionId;
            return new payment.mobile.MobileMethod(holder, ((app.mobilemoney.FlocashAccountState) state).key);
        });
        return account.flatMap(new AccountUpdateStep(this, identifier, method, money, 2));
    }

    /**
     * Fills the fields with the services of one flow; the field names do not describe what they
     * hold under this constructor.
     */
    public PaymentOrchestrator(Set set, MapHelper mapHelper, PaymentOrchestrator paymentOrchestrator, AppComponent appComponent, CancelableTask cancelableTask, TaggedHolder taggedHolder, TaggedHolder taggedHolder2, CancelableTask cancelableTask2, AppComponent appComponent2, AppComponent appComponent3, TaggedHolder taggedHolder3) {
        this.log = Logger.forClass(PaymentOrchestrator.class);
        this.methods = set;
        this.service = mapHelper;
        this.parentFlow = paymentOrchestrator;
        this.gateway = appComponent;
        this.fawryGateway = cancelableTask;
        this.cardLimit = taggedHolder;
        this.cardNumber = taggedHolder2;
        this.pixGateway = cancelableTask2;
        this.otpGateway = appComponent2;
        this.walletGateway = appComponent3;
        this.balanceLimit = taggedHolder3;
    }

    /**
     * The service slot gets the PaymentMethodService that processCardPayment reads, and parentFlow
     * gets the RetryPolicy.
     */
    public PaymentOrchestrator(AuthApiProvider authApiProvider, ApplePayClientProvider applePayClientProvider, ResultListener resultListener, PaymentMethodService paymentMethodService, RetryPolicy tripManager, ChargeApiProvider chargeApiProvider, PaymentApiProvider paymentApiProvider, TokenApiProvider tokenApiProvider, DatabaseCallback databaseCallback, WalletApiProvider walletApiProvider, RefundApiProvider refundApiProvider, GatewayResolver gatewayConfig, SessionData sessionData) {
        this.log = authApiProvider;
        this.provider = this.api = authApiProvider;
        this.methods = resultListener;
        this.service = paymentMethodService;
        this.parentFlow = tripManager;
        this.gateway = chargeApiProvider;
        this.fawryGateway = paymentApiProvider;
        this.cardLimit = tokenApiProvider;
        this.cardNumber = databaseCallback;
        this.pixGateway = walletApiProvider;
        this.otpGateway = refundApiProvider;
        this.walletGateway = gatewayConfig;
        this.balanceLimit = sessionData;
    }

    /**
     * Defaults for buildRequest: rounded corners, zero sizes and plain edges.
     */
    public PaymentOrchestrator() {
        this.log = new RoundedCornerTreatment();
        this.methods = new RoundedCornerTreatment();
        this.service = new RoundedCornerTreatment();
        this.parentFlow = new RoundedCornerTreatment();
        this.gateway = new AbsoluteCornerSize(0.0f);
        this.fawryGateway = new AbsoluteCornerSize(0.0f);
        this.cardLimit = new AbsoluteCornerSize(0.0f);
        this.cardNumber = new AbsoluteCornerSize(0.0f);
        this.pixGateway = new EdgeTreatment();
        this.otpGateway = new EdgeTreatment();
        this.walletGateway = new EdgeTreatment();
        this.balanceLimit = new EdgeTreatment();
    }

    /**
     * The object graph's form (ServiceGraph.createPublisher): the same thirteen payment bindings in
     * the same order, under the graph's names for their classes; stored like the form above.
     */
    public PaymentOrchestrator(app.tasks2.SyncApiProvider syncApiProvider, ApplePayClientProvider applePayClientProvider, RefundApiProvider refundApiProvider, PaymentMethodService paymentMethodService, RetryPolicy retryPolicy, ChargeApiProvider chargeApiProvider, app.tasks2.PayoutApiProvider payoutApiProvider, PaymentApiProvider paymentApiProvider, app.tasks2.ReceiptApiProvider receiptApiProvider, AuthApiProvider authApiProvider, TokenApiProvider tokenApiProvider, app.payment.PaymentHelper paymentHelper, app.logging.CrashKeyStore crashKeys) {
        this.log = syncApiProvider;
        this.provider = this.api = syncApiProvider;
        this.methods = refundApiProvider;
        this.service = paymentMethodService;
        this.parentFlow = retryPolicy;
        this.gateway = chargeApiProvider;
        this.fawryGateway = payoutApiProvider;
        this.cardLimit = paymentApiProvider;
        this.cardNumber = receiptApiProvider;
        this.pixGateway = authApiProvider;
        this.otpGateway = tokenApiProvider;
        this.walletGateway = paymentHelper;
        this.balanceLimit = crashKeys;
    }

    /**
     * The top-up screen's form (PaymentPresenter2): its thirteen payment bindings in its own order,
     * stored like the first form (service the PaymentMethodService, parentFlow the RetryPolicy); the
     * session token is not kept (no method reads it).
     */
    public PaymentOrchestrator(AuthApiProvider authApiProvider, app.providers.BalanceApiProvider balanceApiProvider, ChargeApiProvider chargeApiProvider, PaymentMethodService paymentMethodService, RetryPolicy retryPolicy, app.providers.GatewayApiProvider gatewayApiProvider, PaymentApiProvider paymentApiProvider, TokenApiProvider tokenApiProvider, app.providers.UserApiProvider userApiProvider, WalletApiProvider walletApiProvider, RefundApiProvider refundApiProvider, app.state.ProviderRef providerRef, app.modules.Token token) {
        this.log = authApiProvider;
        this.provider = this.api = authApiProvider;
        this.methods = balanceApiProvider;
        this.service = paymentMethodService;
        this.parentFlow = retryPolicy;
        this.gateway = chargeApiProvider;
        this.fawryGateway = paymentApiProvider;
        this.cardLimit = tokenApiProvider;
        this.cardNumber = gatewayApiProvider;
        this.pixGateway = walletApiProvider;
        this.otpGateway = refundApiProvider;
        this.walletGateway = userApiProvider;
        this.balanceLimit = providerRef;
    }

    /**
     * The wallet top-up's form (WalletTopUpPresenter over the run's graph): the authorised payment
     * clients (the graph's authApi, stored like the other forms in log, provider and api) and the
     * top-up methods the driver's features offer (methods, as resolveAddress reads them).
     */
    public PaymentOrchestrator(AuthApiProvider authApiProvider, Set methods) {
        this.log = authApiProvider;
        this.provider = this.api = authApiProvider;
        this.methods = methods;
    }

    /**
     * The wallet top-up's payment form (WalletTopUpPresenter's paymentOrchestrator): the authorised
     * payment clients (log, provider and api, as in the other forms), the Pix account look-up
     * (methods, as payWithPix reads it), the Fawry account look-up (pixGateway, as payWithFawry reads
     * it), the mobile money account look-up (cardLimit, as payWithMobileMoney reads it) and the
     * captcha token a Fawry top-up carries (balanceLimit).
     */
    public PaymentOrchestrator(AuthApiProvider authApiProvider, ChargeApiProvider chargeApiProvider, WalletApiProvider walletApiProvider, TokenApiProvider tokenApiProvider, captcha.CaptchaSource captchaSource) {
        this.log = authApiProvider;
        this.provider = this.api = authApiProvider;
        this.methods = chargeApiProvider;
        this.pixGateway = walletApiProvider;
        this.cardLimit = tokenApiProvider;
        this.balanceLimit = captchaSource;
    }

    /**
     * Leaves every field null, so any method that reads a field fails on this instance.
     */
    public PaymentOrchestrator(int marker) {
    }
}
