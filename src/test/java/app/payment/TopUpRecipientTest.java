/*
 * Covers a wallet top-up with a saved card, from the CVV confirmation to the payment request.
 * Confirming sends an IdentifierRequest for args.identifier. A successful WalletSetupResult stores
 * its recipient in args.recipientId, and an ApiWalletTopUpRequest then pays from the card's
 * profile account. A result with nothing set sends nothing more, leaves recipientId null, shows no
 * top-up error and ends the progress. Each test first adds BY_CARD to the payment method set
 * reached through the service graph's provider.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.Identifier;
import app.api.Money;
import app.api.RequestMessage;
import app.messages.ApiWalletTopUpRequest;
import app.messages.IdentifierRequest;
import app.messages.PaymentMethodType;
import app.messages.WalletSetupResult;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.support.WalletTopUpPresenter;
import app.topup.GatewayRepository;
import app.topup.TopUpArgs;
import com.lanviren.taxi.driver.DriverApp;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wallet top-up confirmed with a saved card: after the server's answer on the recipient the card payment is sent. */
@RunWith(RobolectricTestRunner.class)
public class TopUpRecipientTest {
    @Test
    public void recipientsAnswerLeadsToTheCardPayment() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        ((Set) ((dagger.internal.Provider) ((app.logging.TaggedWrapper) host.serviceGraph.provider).values).get()).add(PaymentMethodType.BY_CARD);
        TopUpArgs args = new TopUpArgs();
        args.identifier = new Identifier(1L, 42L);
        args.selection = PaymentMethodType.BY_CARD;
        args.gateway = new GatewayRepository();
        // The gateway's single entry is 5000 HUF.
        args.gateway.entries = Arrays.asList(new app.messages.ApiMoney(5000L, app.api.Currency.HUF));
        app.cards.PaymentDetails details = new app.cards.PaymentDetails();
        // The card's profile id (0, 31) is the account the payment request must name.
        details.profileId = new Identifier(0L, 31L);
        app.payment2.CardMethod card = new app.payment2.CardMethod(details, "VISA", "tok");
        card.form = new app.payment2.CardFormData();
        Money amount = new Money(100L, app.api.Currency.HUF);
        WalletTopUpPresenter topUp = new WalletTopUpPresenter(graph.handler, args, card, amount);
        topUp.inject();
        topUp.start();

        // Confirming with no CVV text sends the recipient request first, before any payment.
        topUp.handleAction(new CvvDialogEvent(CvvDialogAction.CONFIRM, null));
        RequestMessage asked = host.viewModel.unacknowledged.peekLast();
        assertEquals(new Identifier(1L, 42L), ((IdentifierRequest) asked.messages.get(0)).identifier);
        WalletSetupResult answer = new WalletSetupResult();
        answer.success = true;
        answer.recipientId = new Identifier(1L, 43L);
        // The answer reports success with the new recipient (1, 43).
        host.viewModel.pending.remove(asked.envelopeId).onSuccess(answer);

        assertEquals(new Identifier(1L, 43L), args.recipientId);
        // The last unacknowledged message is now the payment request.
        ApiWalletTopUpRequest paid = (ApiWalletTopUpRequest) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals(new Identifier(0L, 31L), paid.paymentAccountId);
    }

    @Test
    public void failedRecipientAnswerStopsTheTopUp() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        ((Set) ((dagger.internal.Provider) ((app.logging.TaggedWrapper) host.serviceGraph.provider).values).get()).add(PaymentMethodType.BY_CARD);
        TopUpArgs args = new TopUpArgs();
        args.identifier = new Identifier(1L, 42L);
        args.selection = PaymentMethodType.BY_CARD;
        // No card is passed here, since the flow stops at the recipient answer.
        WalletTopUpPresenter topUp = new WalletTopUpPresenter(graph.handler, args, null, new Money(100L, app.api.Currency.HUF));
        topUp.inject();
        topUp.start();
        topUp.handleAction(new CvvDialogEvent(CvvDialogAction.CONFIRM, null));
        RequestMessage asked = host.viewModel.unacknowledged.peekLast();
        // A WalletSetupResult with nothing set, success included, is delivered as the answer.
        host.viewModel.pending.remove(asked.envelopeId).onSuccess(new WalletSetupResult());
        // No payment follows and no top-up error is shown (the answer's failure is told as such); the progress ends.
        assertSame(asked, host.viewModel.unacknowledged.peekLast());
        assertEquals(null, args.recipientId);
        assertEquals(null, topUp.viewState.get(app.presentation.events.PaymentEvent.SHOW_ERROR_ON_TOP_UP));
        assertEquals(Boolean.FALSE, ((app.model.TaggedValue) topUp.viewState.get(app.presentation.events.PaymentEvent.SHOW_PROGRESS)).value);
    }
}
