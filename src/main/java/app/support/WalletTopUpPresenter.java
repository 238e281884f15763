/*
 * Drives a driver's wallet top-up, from the CVV dialog through payment to any follow-up screen.
 * injectDependencies fills the orchestrators, screen presenter, audio player and helper from the
 * service graph; subscribe, topUp and processResult read these fields, so it has to run first.
 * subscribe resolves the payment address and hands it to a WalletStepDispatcher, while topUp runs
 * a device check or recipient load, then a TopUpStep and further dispatcher steps, keeping each
 * subscription in disposables. processResult turns a payment form state into a Maybe by status and
 * method: the result itself, an error, a wallet dialog, or a screen flow for mobile money, PIX,
 * Fawry or a 3DS page. The completion subject is shared: dialog actions complete it and so end any
 * Maybe that processResult returned for a GoPay or Dana dialog.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import app.account.AccountStore;
import app.analytics.AnalyticsLogger;
import app.api.Identifier;
import app.api.Money;
import app.client.ApiClient;
import app.util.CollectionUtils;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.dana.DanaFormState;
import app.device2.DeviceCheckTask;
import app.driver.RecipientBinder;
import app.driver3.DriverSessionViewModel;
import app.mapping2.EventFactory;
import app.factory2.ActivityLauncher;
import app.factory2.GatewaySupplier;
import app.factory2.PaymentSupplier;
import app.factory2.RequestSupplier;
import app.fawry.FawryFormState;
import app.fetch.PaymentOrchestrator;
import app.flow.ScreenBinding;
import app.functions.Filter;
import app.functions.Mapper;
import app.functions.Transformer;
import app.gopay.GopayFormState;
import app.media.AudioPlayer;
import app.messages.CancelPaymentRequest;
import app.messages.IdentifierRequest;
import app.messages.PaymentMethodType;
import app.api.PaymentStatus;
import app.messaging2.ScreenPresenter;
import app.mobilemoney.MobileMoneyFormState;
import app.mobilemoney.OrangeMoneyFormState;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.model3.TitledModel;
import app.payment2.CardFormData;
import app.payment2.CardMethod;
import app.payment2.CardFormState;
import app.pix.PixFormState;
import app.presentation.events.PaymentEvent;
import app.provider.ServiceGraph;
import app.rahal.RahalFormState;
import app.resources.ScreenResources;
import app.results.ResultConverter;
import app.results.ResultMapper;
import app.results.ResultTransformer;
import app.screens.ScreenPresenterProvider;
import app.service.ServiceHelper;
import app.session.SessionApi;
import app.signin.BaseTopUpPresenter;
import app.signin.TopUpStep;
import app.tasks.MappingFunction;
import app.tasks2.ApplePayClientProvider;
import app.tasks2.AuthApiProvider;
import form.LabelledControl;
import app.util.Utils;
import app.views.ScreenViewHolder;
import app.topup.TopUpArgs;
import com.lanviren.taxi.driver.DriverApp;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class WalletTopUpPresenter extends BaseTopUpPresenter {
    /**
     * processResult returns this subject for the GoPay and Dana dialogs, and handleAction
     * completes it, so those Maybes end empty; once completed it stays completed for later
     * subscribers.
     */
    public final MaybeSubject completion = MaybeSubject.create();
    public PaymentOrchestrator paymentOrchestrator;
    public PaymentOrchestrator walletOrchestrator;
    public ScreenPresenter screenPresenter;
    public AudioPlayer audioPlayer;
    public ServiceHelper helper;
    public Boolean confirmFlag;
    /**
     * subscribe emits ENABLE_CONFIRM with the negation of this flag, so false enables confirmation
     * at once.
     */
    public boolean confirmRequired;
    /**
     * May be null; topUp asks for a CVV only when a card is present and its form requires one.
     */
    public final CardMethod selectedCard;
    public final Money topUpAmount;
    public final TopUpArgs topUpArgs;

    public WalletTopUpPresenter(PushFallbackHandler pushHandler, TopUpArgs topUpArgs,
                                CardMethod selectedCard, Money topUpAmount) {
        super(pushHandler);
        this.topUpArgs = topUpArgs;
        this.selectedCard = selectedCard;
        this.topUpAmount = topUpAmount;
        this.eventFactory = new EventFactory(11);
    }

    @Override
    public final void handleAction(LabeledValue event) {
        // Any LabeledValue other than a CvvDialogEvent fails on this cast.
        LabeledValue dialogEvent = (CvvDialogEvent) event;
        // the dialog actions are matched by their declaration order
        switch (((CvvDialogAction) dialogEvent.type).ordinal()) {
            // Ordinal 0 clears confirmFlag and redraws, 2 logs the attempt and tops up without
            // CVV, 1 tops up with the dialog value as CVV, 3 opens a link and 4 only completes;
            // other ordinals do nothing.
            case 0:
                confirmFlag = Boolean.FALSE;
                refreshView();
                break;
            case 2:
                AnalyticsLogger.logEvent("Wallet_CardTopupAttempt");
                // With a card that requires a CVV, passing null makes topUp request the CVV again
                // instead of paying.
                topUp(null);
                break;
            case 4:
                completion.onComplete();
                break;
            case 3:
                AudioPlayer player = audioPlayer;
                // The link is the event's value, opened as a VIEW intent with the audio player's
                // app context.
                String url = (String) event.value;
                DriverApp context = player.context;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.addFlags(268435456);
                Utils.startActivitySafely(context, intent, 2131820594);
                // completion is completed after the intent is handed to Utils, ending any pending
                // dialog Maybe.
                completion.onComplete();
                break;
            case 1:
                topUp((String) dialogEvent.value);
                break;
        }
    }

    @Override
    public final void injectDependencies() {
        ServiceGraph graph = this.getComponent().graph;
        // No captcha is solved on the driver's top-up pages: a Fawry top-up carries no token.
        paymentOrchestrator = new PaymentOrchestrator((AuthApiProvider) graph.authApi.get(), (app.tasks2.ChargeApiProvider) graph.chargeApi.get(), (app.tasks2.WalletApiProvider) graph.walletApi.get(), (app.tasks2.TokenApiProvider) graph.tokenApi.get(), () -> () -> null);
        // The second orchestrator is built from the auth API and a Set taken from the graph's
        // provider; only subscribe uses it, to resolve the address, while topUp and processResult
        // use paymentOrchestrator.
        walletOrchestrator = new PaymentOrchestrator((AuthApiProvider) graph.authApi.get(), (java.util.Set) ((dagger.internal.Provider) ((app.logging.TaggedWrapper) graph.provider).values).get());
        ApplePayClientProvider view = (ApplePayClientProvider) ((ServiceGraph) graph.parent).clientFactory.get();
        screenPresenter = ((ScreenPresenterProvider) graph.provider).getConfigChecked();
        audioPlayer = (AudioPlayer) host.components.audioPlayer.get();
        ServiceGraph parent = (ServiceGraph) graph.parent;
        // checkNotNullFromComponent throws on a null store, so a missing account store stops
        // injection before the helper is built.
        Preconditions.checkNotNullFromComponent(parent.provideAccountStore());
        AccountStore store = parent.provideAccountStore();
        Preconditions.checkNotNullFromComponent(store);
        helper = new ServiceHelper(store, false);
    }

    @Override
    public final void subscribe() {
        super.subscribe();
        Boolean enableConfirm = !confirmRequired;
        emitEvent(PaymentEvent.ENABLE_CONFIRM, enableConfirm);
        // The address is resolved from the args, the fixed top-up amount and the selected card,
        // and its value goes to WalletStepDispatcher kind 0; keeping the Disposable in disposables
        // ties it to the presenter's other subscriptions.
        Disposable[] subscriptions = {
                walletOrchestrator.resolveAddress(topUpArgs, topUpAmount, selectedCard)
                        .subscribe(new WalletStepDispatcher(this, 0), Functions.ON_ERROR_MISSING)
        };
        disposables.addAll(subscriptions);
    }

    /**
     * Without a component the balance is an empty Maybe. Otherwise the navigation subject is
     * filtered for this address and mapped, and firstElement emits the first match, which may be
     * the subject's current value since a BehaviorSubject replays it.
     */
    public final Maybe getBalance(Identifier paymentAddressId) {
        DriverSessionViewModel model = this.getComponent();
        if (model == null) {
            return Maybe.empty();
        } else {
            BehaviorSubject subject = model.navigationSubject;
            MappingFunction mapping = new MappingFunction(paymentAddressId, 7);
            Observable mapped = subject.filter(mapping);
            Filter filter = new Filter(7);
            return mapped.map(filter).firstElement();
        }
    }

    public final Maybe processResult(CardFormState result, PaymentMethodType paymentMethod) {
        // GoPay and Dana show their dialog only when the status is not REJECTED and a message is
        // present; otherwise they go on to the status switch like any other method.
        if (paymentMethod == PaymentMethodType.BY_GOPAY) {
            GopayFormState gopayCtr = (GopayFormState) result;
            if (result.config != PaymentStatus.REJECTED && gopayCtr.dialogMessage != null) {
                emitEvent(PaymentEvent.SHOW_GOPAY_DIALOG, gopayCtr.dialogMessage);
                return completion;
            }
        }

        if (paymentMethod == PaymentMethodType.BY_DANA_E_WALLET) {
            DanaFormState danaCtr = (DanaFormState) result;
            if (result.config != PaymentStatus.REJECTED && danaCtr.dialogMessage != null) {
                emitEvent(PaymentEvent.SHOW_DANA_DIALOG, danaCtr.dialogMessage);
                return completion;
            }
        }

        // The result's store holds the payment address id, which the later flows use for balance
        // look-ups, screens and cancellation.
        Identifier paymentAddressId = result.store;

        // the payment statuses are matched by their declaration order
        switch (result.config.ordinal()) {
            case 2:
                // Status ordinal 2 fails the Maybe with a TopUpException carrying the result's
                // items.
                return Maybe.error(new TopUpException("Top up payment rejected " + result, result.items));
            case 0:
                // Status ordinal 0 completes at once with the result unchanged.
                return Maybe.just(result);
            case 4:
                // Only Stripe Apple Pay waits for the address's balance at status ordinal 4 and
                // continues through dispatcher kind 2… kind 1.
                if (paymentMethod == PaymentMethodType.BY_STRIPE_APPLE_PAY) {
                    Maybe balance = getBalance(paymentAddressId);
                    PaymentFunctionDispatcher dispatcher = new PaymentFunctionDispatcher(this, paymentMethod, 1);
                    return balance.flatMap(dispatcher);
                }
                // other methods continue with the pending flow
            case 7:
                // M-Pesa and MTN open a request screen with the form's account id and address, map
                // its result with ResultMapper(16) and finish in dispatcher kind 2.
                if (paymentMethod == PaymentMethodType.BY_MPESA || paymentMethod == PaymentMethodType.BY_MTN) {
                    ScreenPresenter presenter = screenPresenter;
                    MobileMoneyFormState ctr = (MobileMoneyFormState) result;
                    RequestSupplier request = new RequestSupplier(presenter, ctr.accountId, paymentAddressId, paymentMethod, 2);
                    ActivityLauncher launcher = new ActivityLauncher(presenter, 6);
                    Maybe flow = presenter.flows.run(this, request, launcher);
                    Maybe mapped = flow.flatMap(new ResultMapper(16));
                    PaymentFunctionDispatcher dispatcher = new PaymentFunctionDispatcher(this, paymentMethod, 2);
                    return mapped.flatMap(dispatcher);
                } else if (paymentMethod == PaymentMethodType.BY_PIX) {
                    ScreenPresenter presenter = screenPresenter;
                    PixFormState ctr = (PixFormState) result;
                    String accountId = ctr.accountId;
                    // For PIX the charge Single for the args' identifier, source and fixed top-up
                    // amount is built here and passed, after mapping, to the payment supplier
                    // along with the account id and address.
                    Single payment = paymentOrchestrator.payWithPix(topUpArgs.identifier, topUpArgs.source, this.topUpAmount);
                    Single mappedPayment = payment.map(new Mapper(7));
                    PaymentSupplier supplier = new PaymentSupplier(presenter, accountId, paymentAddressId, mappedPayment, 1);
                    ActivityLauncher launcher = new ActivityLauncher(presenter, 7);
                    Maybe flow = presenter.flows.run(this, supplier, launcher);
                    Maybe converted = flow.flatMap(new ResultConverter(16));
                    PaymentFunctionDispatcher dispatcher = new PaymentFunctionDispatcher(this, paymentMethod, 3);
                    return converted.flatMap(dispatcher);
                } else if (paymentMethod == PaymentMethodType.BY_FAWRY) {
                    ScreenPresenter presenter = screenPresenter;
                    FawryFormState ctr = (FawryFormState) result;
                    String accountId = ctr.accountId;
                    // Fawry follows the PIX pattern with its own payment call, mappers and
                    // dispatcher kind 4.
                    Single payment = paymentOrchestrator.payWithFawry(topUpArgs.identifier, topUpArgs.source, this.topUpAmount);
                    Single mappedPayment = payment.map(new Transformer(7));
                    PaymentSupplier supplier = new PaymentSupplier(presenter, accountId, paymentAddressId, mappedPayment, 0);
                    ActivityLauncher launcher = new ActivityLauncher(presenter, 5);
                    Maybe flow = presenter.flows.run(this, supplier, launcher);
                    Maybe transformed = flow.flatMap(new ResultTransformer(15));
                    PaymentFunctionDispatcher dispatcher = new PaymentFunctionDispatcher(this, paymentMethod, 4);
                    return transformed.flatMap(dispatcher);
                } else if (paymentMethod == PaymentMethodType.BY_ZAIN_CASH
                        || paymentMethod == PaymentMethodType.BY_RAHAL
                        || paymentMethod == PaymentMethodType.BY_ORANGE_MONEY) {
                    // The 3DS address comes from the ZainCash title or from the Rahal or Orange
                    // Money account id; for Rahal, RahalFormState.accountId is opened as the page.
                    String params = paymentMethod == PaymentMethodType.BY_ZAIN_CASH
                            ? ((TitledModel) result).title
                            : paymentMethod == PaymentMethodType.BY_RAHAL
                            ? ((RahalFormState) result).accountId
                            : ((OrangeMoneyFormState) result).accountId;
                    Maybe gateway = open3dsUrl(params, paymentAddressId);
                    WalletCheckDispatcher dispatcher = new WalletCheckDispatcher(this, result, paymentMethod, 0);
                    return gateway.flatMap(dispatcher);
                } else {
                    // Every remaining method must arrive as a LabelledControl, whose text is
                    // opened as the 3DS page.
                    Maybe gateway = open3dsUrl(((LabelledControl) result).text, paymentAddressId);
                    WalletCheckDispatcher dispatcher = new WalletCheckDispatcher(this, result, paymentMethod, 1);
                    return gateway.flatMap(dispatcher);
                }
            // Every status ordinal other than 0, 2, 4 and 7 fails with an IllegalArgumentException
            // naming the status.
            default:
                return Maybe.error(new IllegalArgumentException(
                        "Unexpected payment status received on wallet topUp: " + result.config
                ));
        }
    }

    public final Maybe open3dsUrl(String url, Identifier paymentAddressId) {
        // An empty url fails with an IllegalArgumentException instead of opening a page.
        if (CollectionUtils.isNotEmpty(url)) {
            ScreenPresenter presenter = screenPresenter;
            SessionApi session = getComponent();
            CancelPaymentRequest request = new CancelPaymentRequest();
            request.paymentId = paymentAddressId;
            // The gateway screen receives a cancel-payment Completable for this address together
            // with the url, and its result is mapped by ResultTransformer(16).
            Completable cancel = session.cancelPayment(request);
            GatewaySupplier supplier = new GatewaySupplier(presenter, url, cancel, 1);
            ActivityLauncher launcher = new ActivityLauncher(presenter, 8);
            Maybe flow = presenter.flows.run(this, supplier, launcher);
            return flow.map(new ResultTransformer(16));
        }
        return Maybe.error(new IllegalArgumentException("3DS url is empty on wallet topUp."));
    }

    public final void topUp(String cvv) {
        // For a card that requires a CVV and no CVV given, only REQUEST_CARD_CVV is shown and
        // nothing is subscribed; the dialog's next call supplies the CVV.
        if (selectedCard != null && ((CardFormData) selectedCard.form).requiresCvv && cvv == null) {
            showEvent(PaymentEvent.REQUEST_CARD_CVV);
            return;
        }

        TopUpArgs args = topUpArgs;
        DeviceCheckTask deviceCheckTask = new DeviceCheckTask(args, 9);
        // Maybe.fromCallable completes empty when the device check returns null, and only then
        // does switchIfEmpty load the recipient for the args' identifier.
        Maybe deviceCheck = Maybe.fromCallable(deviceCheckTask);
        Identifier identifier = args.identifier;
        ApiClient client = ((AuthApiProvider) paymentOrchestrator.api).client;
        IdentifierRequest request = new IdentifierRequest();
        request.identifier = identifier;
        Single recipient = client.service.api.loadRecipient(request);
        Single checkedRecipient = recipient.doOnSuccess(new WalletStepDispatcher(this, 1));
        Filter filter = new Filter(6);
        // The loaded recipient is passed to dispatcher kind 1, narrowed to a Maybe by Filter(6)
        // and bound to the args before the top-up step.
        Maybe prepared = deviceCheck.switchIfEmpty(checkedRecipient.flatMapMaybe(filter).doOnSuccess(new RecipientBinder(args, 3)));
        // The TopUpStep carries the entered CVV, or null, into the payment step.
        TopUpStep step = new TopUpStep(12, this, cvv);
        Maybe stepped = prepared.flatMap(step);
        WalletStepDispatcher nextStep = new WalletStepDispatcher(this, 2);
        // Dispatcher kind 3 runs at subscription, and the WalletActionRunnable in doFinally runs
        // after success, error, empty completion or disposal.
        Maybe dispatched = stepped.flatMap(nextStep).doOnSubscribe(new WalletStepDispatcher(this, 3));
        WalletActionRunnable loading = new WalletActionRunnable(this, 1);
        Disposable[] subscriptions = {
                dispatched.doFinally(loading)
                        .subscribe(new WalletStepDispatcher(this, 4), new WalletStepDispatcher(this, 5), new WalletActionRunnable(this, 0))
        };
        disposables.addAll(subscriptions);
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        // Builds the top-up screen binding: a left-arrow toolbar icon tinted from the theme, the
        // title and description from the screen resources, and a formatter for the amount input.
        ScreenBinding binding = new ScreenBinding(orderInfo, 10);
        ScreenResources resources = binding.getResources();
        ScreenViewHolder holder = (ScreenViewHolder) binding.view;
        holder.toolbar.setValue(binding.icons.getIcon("ARROW_LEFT"));
        holder.toolbar.setTint(binding.theme.getColors().toolbarTint());
        holder.titleView.setValue(resources.topUpTitle());
        holder.descriptionView.setValue(resources.topUpDescription());
        holder.amountInput.setFormatter(new Mapper(10));
        return binding;
    }
}
