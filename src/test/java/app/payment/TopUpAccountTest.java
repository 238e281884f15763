/*
 * Checks that a Pix top-up presenter built by ViewFactorySupplier with kind 5 asks the server for
 * the Pix account of the identifier its gateway loads, then shows the key from the answer. The
 * test reads the last unacknowledged request and completes its pending entry by envelope id with
 * an AccountLookupResult. It then reads the SHOW_PIX_ACCOUNT view state.
 */
package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.Identifier;
import app.api.RequestMessage;
import app.driver.TopUpPresenter;
import app.messages.PaymentMethod;
import app.presentation.events.TopUpEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.supplier.ViewFactorySupplier;
import app.topup.TopUpArgs;
import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.core.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top-up screen for a Pix top-up: it asks the server for the driver's Pix account and shows its key. */
@RunWith(RobolectricTestRunner.class)
public class TopUpAccountTest {
    @Test
    public void pixTopUpShowsTheAccountTheServerFound() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        TopUpArgs args = new TopUpArgs();
        args.identifier = new Identifier(1L, 42L);
        args.selection = PaymentMethod.BY_PIX;
        args.currency = "HUF";
        args.source = new topup.TopUpGateway() {
            // The gateway's load answers with identifier (7, 8); getIdentifiers returns null.
            public Single load(Object channel, Object currency) { return Single.just(new Identifier(7L, 8L)); }
            public java.util.ArrayList getIdentifiers(Object channel, Object currency) { return null; }
        };
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        TopUpPresenter topUp = (TopUpPresenter) new ViewFactorySupplier(5, opener, args).get();
        topUp.inject();
        topUp.start();

        // After inject and start, the lookup request is the last unacknowledged message.
        RequestMessage asked = host.viewModel.unacknowledged.peekLast();
        AccountLookupRequest lookup = (AccountLookupRequest) asked.messages.get(0);
        // The lookup uses the gateway's identifier (7, 8), not args.identifier (1, 42).
        assertEquals(new Identifier(7L, 8L), lookup.identifier);
        assertEquals(Integer.valueOf(AccountLookup.PIX), lookup.kind);
        AccountLookupResult found = new AccountLookupResult();
        found.key = "123.456.789-00";
        // The pending entry is removed by envelope id and completed with the result, as a server
        // reply would complete it.
        host.viewModel.pending.remove(asked.envelopeId).onSuccess(found);
        assertEquals("123.456.789-00", ((app.model.TaggedValue) topUp.viewState.get(TopUpEvent.SHOW_PIX_ACCOUNT)).value);
    }
}
