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

import app.messages.Currency;
import app.messages.TopUpChannel;

import app.api.Identifier;
import app.api.Money;

import chain.ChainedTask;

import component.AppComponent;

import config.GatewayConfig;

import app.core.util.TaggedHolder;

import logging.Logger;

import app.map.MapHelper;

import app.tasks.MappingFunction;

import paymentoptions.OptionDetails;
import paymentoptions.PaymentOption;

import plugins.AssemblyHooks;

import reactive.RxSingle;
import reactive.TaskFactory;

import session.SessionData;

import shape.CornerSize;
import shape.DefaultCorner;
import shape.EdgeStyle;
import shape.FixedSize;
import shape.ShapeSpec;

import singleops.SingleOperator;

import styles.Corner;

import switches.SwitchFunction;

import taskops.TaskOperator;

import tasks.CancelableTask;

import topup.CardItem;
import app.topup.TopUpArgs;
import topup.TopUpGateway;

import utils.ResultUtils;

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

    /**
     * Returns the first card whose id equals the given identifier, or empty for a null identifier
     * or no match. The collection must hold only CardItem elements.
     */
    public static Optional findMatchingCard(Identifier identifier, Collection collection) {
        if (identifier == null) {
            return Optional.empty();
        }
        for (CardItem cardItem : (Collection<CardItem>) collection) {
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
    public ShapeSpec buildRequest() {
        ShapeSpec spec = new ShapeSpec(0);
        spec.firstCorner = (Corner) this.log;
        spec.secondCorner = (Corner) this.methods;
        spec.thirdCorner = (Corner) this.service;
        spec.fourthCorner = (Corner) this.parentFlow;
        spec.firstSize = (CornerSize) this.gateway;
        spec.secondSize = (CornerSize) this.fawryGateway;
        spec.thirdSize = (CornerSize) this.cardLimit;
        spec.fourthSize = (CornerSize) this.cardNumber;
        spec.firstEdge = (EdgeStyle) this.pixGateway;
        spec.secondEdge = (EdgeStyle) this.otpGateway;
        spec.thirdEdge = (EdgeStyle) this.walletGateway;
        spec.fourthEdge = (EdgeStyle) this.balanceLimit;
        return spec;
    }

    /**
     * Chain: start from the args' selection, run the deferred step, then the geocoding step with
     * the amount, then a switch; an empty completion becomes Optional.empty() instead of an error.
     */
    public RxSingle resolveAddress(TopUpArgs topUpArgs, Money money, final PaymentOption cardMethod) {
        TaskFactory source = TaskFactory.from(topUpArgs.selection);
        DeferredNotifier deferredNotifier = new DeferredNotifier(this, cardMethod, topUpArgs, 4);
        // getClass() is used only as a null check, so a null source throws here before any
        // operator is built.
        source.getClass();
        TaskFactory taskFactory = AssemblyHooks.hookTask(new TaskOperator(source, deferredNotifier, 0));
        GeocodeHandler geocodeHandler = new GeocodeHandler(money, 12);
        taskFactory.getClass();
        TaskFactory taskFactory2 = AssemblyHooks.hookTask(new ChainedTask(0, taskFactory, geocodeHandler));
        SwitchFunction switchFunction = new SwitchFunction(13);
        taskFactory2.getClass();
        return AssemblyHooks.hookTask(new TaskOperator(taskFactory2, switchFunction, 1)).toSingleOr(Optional.empty());
    }

    /**
     * Requires the instance from the thirteen-argument constructor, where service holds the
     * PaymentMethodService.
     */
    public RxSingle processCardPayment(final Identifier accountId, PaymentOption cardMethod, final Money money, final String token) {
        PaymentMethodService paymentMethodService = (PaymentMethodService) this.service;
        Identifier identifier = ((OptionDetails) cardMethod.details).methodId;
        // With no token the lookup is skipped and an empty Optional flows on; otherwise the card
        // method's id is loaded, mapped, and then passed with the token to the API step.
        RxSingle lookup = token == null ? RxSingle.of(Optional.empty()) : AssemblyHooks.hookSingle(new SingleOperator(AssemblyHooks.hookSingle(new SingleOperator(paymentMethodService.loadByIds(Collections.singletonList(identifier)).asSingle(), new MappingFunction(identifier, 2), 1)), new ApiProvider(11, paymentMethodService, token), 1));
        CardLookupCallback cardLookupCallback = new CardLookupCallback(this, accountId, cardMethod, money, 1);
        lookup.getClass();
        // The lookup result goes first to the card lookup callback and then to the attach
        // callback, so attaching always sees the looked-up state.
        RxSingle looked = AssemblyHooks.hookSingle(new SingleOperator(lookup, cardLookupCallback, 0));
        CardAttachCallback cardAttachCallback = new CardAttachCallback(this, accountId, cardMethod, money, token, 0);
        looked.getClass();
        return AssemblyHooks.hookSingle(new SingleOperator(looked, cardAttachCallback, 0));
    }

    /**
     * Fawry and Pix flows differ only in the channel and the kind codes passed to the two mappers
     * (3 and 6 here, 1 and 2 for Pix); keep these pairs in step when adding a channel.
     */
    public RxSingle payWithFawry(final Identifier identifier, TopUpGateway topUpGateway, final Money money) {
        TopUpChannel channel = TopUpChannel.BY_FAWRY;
        Currency currency = ResultUtils.currencyOf(money.currencyCode);
        // An unknown currency code makes currencyOf return null, and the payment fails here with
        // NullPointerException before any gateway call.
        Objects.requireNonNull(currency);
        RxSingle loaded = topUpGateway.load(channel, currency);
        ServiceTaskMapper serviceTaskMapper = new ServiceTaskMapper(this, 3);
        loaded.getClass();
        RxSingle mapped = AssemblyHooks.hookSingle(new SingleOperator(loaded, serviceTaskMapper, 0));
        PaymentActionMapper paymentActionMapper = new PaymentActionMapper(this, identifier, money, 6);
        mapped.getClass();
        return AssemblyHooks.hookSingle(new SingleOperator(mapped, paymentActionMapper, 0));
    }

    public RxSingle payWithPix(final Identifier identifier, TopUpGateway topUpGateway, final Money money) {
        TopUpChannel channel = TopUpChannel.BY_PIX;
        Currency currency = ResultUtils.currencyOf(money.currencyCode);
        Objects.requireNonNull(currency);
        RxSingle loaded = topUpGateway.load(channel, currency);
        ServiceTaskMapper serviceTaskMapper = new ServiceTaskMapper(this, 1);
        loaded.getClass();
        RxSingle mapped = AssemblyHooks.hookSingle(new SingleOperator(loaded, serviceTaskMapper, 0));
        PaymentActionMapper paymentActionMapper = new PaymentActionMapper(this, identifier, money, 2);
        mapped.getClass();
        return AssemblyHooks.hookSingle(new SingleOperator(mapped, paymentActionMapper, 0));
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
     * gets the TripManager.
     */
    public PaymentOrchestrator(AuthApiProvider authApiProvider, ApplePayClientProvider applePayClientProvider, ResultListener resultListener, PaymentMethodService paymentMethodService, TripManager tripManager, ChargeApiProvider chargeApiProvider, PaymentApiProvider paymentApiProvider, TokenApiProvider tokenApiProvider, DatabaseCallback databaseCallback, WalletApiProvider walletApiProvider, RefundApiProvider refundApiProvider, GatewayConfig gatewayConfig, SessionData sessionData) {
        this.log = authApiProvider;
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
     * Defaults for buildRequest: default corners, zero sizes and kind-0 edges.
     */
    public PaymentOrchestrator() {
        this.log = new DefaultCorner();
        this.methods = new DefaultCorner();
        this.service = new DefaultCorner();
        this.parentFlow = new DefaultCorner();
        this.gateway = new FixedSize(0.0f);
        this.fawryGateway = new FixedSize(0.0f);
        this.cardLimit = new FixedSize(0.0f);
        this.cardNumber = new FixedSize(0.0f);
        this.pixGateway = new EdgeStyle(0);
        this.otpGateway = new EdgeStyle(0);
        this.walletGateway = new EdgeStyle(0);
        this.balanceLimit = new EdgeStyle(0);
    }

    /**
     * Leaves every field null, so any method that reads a field fails on this instance.
     */
    public PaymentOrchestrator(int marker) {
    }
}
