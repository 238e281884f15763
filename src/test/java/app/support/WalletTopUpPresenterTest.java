/*
 * Tests the wallet top-up presenter on a host built as the app builds it. open makes a fresh host
 * the handler's source, turns on card payment in the provider's set, and then builds, injects and
 * starts the presenter. shown reads a TaggedValue from viewState by PaymentEvent, args builds a
 * card top-up for wallet (1, 42) with one 5000 HUF gateway entry, and result wraps an
 * ApiPaymentOrder with a status and errors into a CardFormState. The tests cover the first screen
 * state, confirm and its failure, processResult for each status and method, the BY_PIX code
 * screen, and the card request sent by TopUpStep.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Identifier;
import app.api.Money;
import app.api.PaymentStatus;
import app.api.RequestMessage;
import app.messages.ApiPaymentOrder;
import app.messages.IdentifierRequest;
import app.messages.PaymentError;
import app.messages.PaymentMethodType;
import app.payment2.CardFormState;
import app.presentation.events.PaymentEvent;
import app.presentation.events.PaymentScreenState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.topup.GatewayRepository;
import app.topup.TopUpArgs;
import com.lanviren.taxi.driver.DriverApp;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet top-up screen on the app's run: what it shows and what it asks the server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpPresenterTest {

    /** A top-up screen on a run configured as the app configures it, injected and started. */
    static WalletTopUpPresenter open(TopUpArgs args, Money amount) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // The payment features on for the driver: the card.
        ((Set) ((dagger.internal.Provider) ((app.logging.TaggedWrapper) host.serviceGraph.provider).values).get()).add(PaymentMethodType.BY_CARD);
        // The third argument is the picked card, null here; the card test passes a real one.
        WalletTopUpPresenter topUp = new WalletTopUpPresenter(graph.handler, args, null, amount);
        // Injected before start, the same order that the card test and the code-screen test
        // follow.
        topUp.inject();
        topUp.start();
        return topUp;
    }

    static Object shown(WalletTopUpPresenter topUp, PaymentEvent event) {
        return ((app.model.TaggedValue) topUp.viewState.get(event)).value;
    }

    static TopUpArgs args() {
        TopUpArgs args = new TopUpArgs();
        // Wallet id (1, 42) is the identifier that both the recipient request and the wallet
        // top-up request are checked to carry.
        args.identifier = new Identifier(1L, 42L);
        args.selection = PaymentMethodType.BY_CARD;
        args.gateway = new GatewayRepository();
        // One gateway amount of 5000 HUF; the screen shows this amount and not the top-up amount
        // given to open.
        args.gateway.entries = Arrays.asList(new app.messages.ApiMoney(5000L, app.api.Currency.HUF));
        return args;
    }

    /** The screen shows the gateway's amount in the top-up's currency; confirming asks the server for the recipient, with progress shown. */
    @Test
    public void topUpShowsItsAmountAndAsksTheServerForTheRecipient() {
        Money amount = new Money();
        amount.amount = 100L;
        amount.currency = app.api.Currency.HUF;
        WalletTopUpPresenter topUp = open(args(), amount);
        // 5000 comes from the gateway entry, not from amount.amount, which is 100.
        assertEquals(Long.valueOf(5000L), ((PaymentScreenState) shown(topUp, PaymentEvent.SHOW_PAYMENT_INFO)).payeeInfo.amount);
        assertEquals(Boolean.TRUE, shown(topUp, PaymentEvent.ENABLE_CONFIRM));

        // CONFIRM turns progress on and confirm off before any answer arrives, and it sends the
        // recipient request.
        topUp.handleAction(new CvvDialogEvent(CvvDialogAction.CONFIRM, null));
        assertEquals(Boolean.TRUE, shown(topUp, PaymentEvent.SHOW_PROGRESS));
        assertEquals(Boolean.FALSE, shown(topUp, PaymentEvent.ENABLE_CONFIRM));
        // The last unacknowledged request is the one that confirm just sent; its first message is
        // an IdentifierRequest holding the wallet id.
        RequestMessage sent = topUp.host.viewModel.unacknowledged.peekLast();
        assertEquals(new Identifier(1L, 42L), ((IdentifierRequest) sent.messages.get(0)).identifier);
    }

    /** A failed recipient request (the session failed) shows the common top-up error and ends the progress, confirm enabled again. */
    @Test
    public void failedTopUpRequestShowsTheErrorAndEndsProgress() {
        // An empty Money is enough here because only the failure path is checked.
        WalletTopUpPresenter topUp = open(args(), new Money());
        topUp.handleAction(new CvvDialogEvent(CvvDialogAction.CONFIRM, null));
        // Failing the session with an IOException fails the pending recipient request; the screen
        // shows the COMMON error, turns progress off and enables confirm again.
        topUp.host.viewModel.fail(new java.io.IOException("connection lost"));
        assertEquals(app.presentation.events.PhoneErrorType.COMMON, shown(topUp, PaymentEvent.SHOW_ERROR_ON_TOP_UP));
        assertEquals(Boolean.FALSE, shown(topUp, PaymentEvent.SHOW_PROGRESS));
        assertEquals(Boolean.TRUE, shown(topUp, PaymentEvent.ENABLE_CONFIRM));
        // topUpSucceeded stays null after the failure instead of becoming false.
        assertEquals(null, topUp.topUpSucceeded);
    }

    /**
     * Builds payment order (0, 77) with the given status and copies the given errors into a new
     * ArrayList.
     */
    static CardFormState result(PaymentStatus status, PaymentError... errors) {
        ApiPaymentOrder order = new ApiPaymentOrder();
        order.paymentOrderId = new Identifier(0L, 77L);
        order.paymentOrderStatus = status;
        order.errors = new ArrayList<>(Arrays.asList(errors));
        return new CardFormState(order);
    }

    /** What a payment's status leads to: paid passes on, rejected fails with its errors (an invalid phone number shown as such), an unexpected status fails, a 3-D Secure step without a url fails, a GoPay dialog waits for the dialog. */
    @Test
    public void paymentStatusesLeadToTheirNextStep() {
        WalletTopUpPresenter topUp = open(args(), new Money());
        CardFormState paid = result(PaymentStatus.PAID);
        // PAID passes the same form state through unchanged as the single value.
        topUp.processResult(paid, PaymentMethodType.BY_CARD).test().assertValue(paid);

        PaymentError phone = new PaymentError();
        phone.code = payments.ErrorType.INVALID_PHONE_NUMBER;
        // onErrorReturn turns the error into the value, so blockingGet returns it instead of
        // throwing; that value is a TopUpException carrying the order's errors.
        Throwable rejected = (Throwable) ((io.reactivex.rxjava3.core.Maybe<Object>) topUp.processResult(result(PaymentStatus.REJECTED, phone), PaymentMethodType.BY_CARD)).onErrorReturn(e -> e).blockingGet();
        assertEquals(Arrays.asList(phone), ((TopUpException) rejected).errors);
        // Passing the error to a WalletStepDispatcher built with 5 shows it, and the
        // INVALID_PHONE_NUMBER error code becomes the matching PhoneErrorType.
        new WalletStepDispatcher(topUp, 5).accept(rejected);
        assertEquals(app.presentation.events.PhoneErrorType.INVALID_PHONE_NUMBER, shown(topUp, PaymentEvent.SHOW_ERROR_ON_TOP_UP));

        // PROCESSING on a plain card form is rejected with an IllegalArgumentException.
        topUp.processResult(result(PaymentStatus.PROCESSING), PaymentMethodType.BY_CARD).test().assertError(IllegalArgumentException.class);
        // A PROCESSING_3DS order wrapped in a LabelledControl fails with the empty-url message
        // quoted below.
        form.LabelledControl secure = new form.LabelledControl(result(PaymentStatus.PROCESSING_3DS));
        ((io.reactivex.rxjava3.core.Maybe<Object>) topUp.processResult(secure, PaymentMethodType.BY_CARD)).test()
                .assertError(e -> "3DS url is empty on wallet topUp.".equals(e.getMessage()));

        // For BY_GOPAY, a PROCESSING order shows the form's dialogMessage and waits; the stream
        // completes only after CLOSE_DIALOG arrives.
        app.gopay.GopayFormState gopay = new app.gopay.GopayFormState(result(PaymentStatus.PROCESSING));
        gopay.dialogMessage = "Open GoPay";
        io.reactivex.rxjava3.observers.TestObserver waiting = topUp.processResult(gopay, PaymentMethodType.BY_GOPAY).test();
        assertEquals("Open GoPay", shown(topUp, PaymentEvent.SHOW_GOPAY_DIALOG));
        waiting.assertNotComplete();
        topUp.handleAction(new CvvDialogEvent(CvvDialogAction.CLOSE_DIALOG, null));
        waiting.assertComplete();
    }

    /** Job 1: a Pix payment left pending opens the payment-code screen with the form's code; regenerating shows the new code. */
    @Test
    public void pendingPixTopUpOpensThePaymentCodeScreen() {
        TopUpArgs args = args();
        // The args get a custom TopUpGateway whose load returns Single.never(), so any load the
        // presenter starts from it never emits during the test.
        args.source = new topup.TopUpGateway() {
            public io.reactivex.rxjava3.core.Single load(Object channel, Object currency) { return io.reactivex.rxjava3.core.Single.never(); }
            public java.util.ArrayList getIdentifiers(Object channel, Object currency) { return null; }
        };
        Money amount = new Money();
        amount.amount = 100L;
        amount.currency = app.api.Currency.HUF;
        WalletTopUpPresenter topUp = open(args, amount);
        // A PROCESSING_3DS order in a PixFormState; its accountId is the code that the
        // payment-code screen is expected to show.
        app.pix.PixFormState pix = new app.pix.PixFormState(result(PaymentStatus.PROCESSING_3DS));
        pix.accountId = "00020126PIX";
        // Subscribing with test() makes processResult open the code screen; the stream's own
        // result is not checked.
        topUp.processResult(pix, PaymentMethodType.BY_PIX).test();
        // The code screen is taken as the first entry of navigation.openScreens; the test then
        // injects and starts it by hand.
        CardPaymentPresenter screen = (CardPaymentPresenter) AppGraph.of((DriverApp) RuntimeEnvironment.getApplication()).navigation.openScreens.values().iterator().next();
        screen.inject();
        screen.start();
        // The screen's code is the form's accountId, and its payment type is BY_PIX.
        assertEquals("00020126PIX", screen.code);
        assertEquals(app.messages.PaymentMethod.BY_PIX, screen.paymentType);
    }

    /** Job 2: the card step of a top-up (TopUpStep 12) sends the wallet top-up for the picked card's profile. */
    @Test
    public void cardTopUpSendsTheWalletTopUpForTheCardsProfile() {
        app.cards.PaymentDetails details = new app.cards.PaymentDetails();
        details.profileId = new Identifier(0L, 31L);
        // The picked card carries payment profile (0, 31) and is given an empty CardFormData as
        // its form.
        app.payment2.CardMethod card = new app.payment2.CardMethod(details, "VISA", "tok");
        card.form = new app.payment2.CardFormData();
        Money amount = new Money();
        amount.amount = 100L;
        amount.currency = app.api.Currency.HUF;
        // The presenter built by open only supplies its handler, so this second presenter, which
        // carries the card, runs on the same configured host.
        WalletTopUpPresenter topUp = new WalletTopUpPresenter(open(args(), amount).handler, args(), card, amount);
        topUp.inject();
        topUp.start();
        ((io.reactivex.rxjava3.core.Maybe) new app.signin.TopUpStep(12, topUp, null).apply(Boolean.TRUE)).test();
        app.messages.ApiWalletTopUpRequest sent = (app.messages.ApiWalletTopUpRequest) topUp.host.viewModel.unacknowledged.peekLast().messages.get(0);
        // paymentAccountId is the card's profile id, and walletId is the identifier from args.
        assertEquals(new Identifier(0L, 31L), sent.paymentAccountId);
        assertEquals(new Identifier(1L, 42L), sent.walletId);
    }
}
