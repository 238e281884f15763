package app.payment;

import app.api.Identifier;
import app.chat.MultiCache;
import app.core.EventRelay;
import app.display.DisplayInfoProvider;
import app.modules.Token;
import app.provider.ServiceGraph;
import app.providers.BalanceApiProvider;
import app.providers.GatewayApiProvider;
import app.providers.SessionApiProvider;
import app.providers.UserApiProvider;
import app.tasks2.ChargeApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dns.client.AccountManager;
import io.reactivex.rxjava3.core.Observable;
import network.ApiClient;
import transport.Connection;

/**
 * The payment parts of a graph that the balance screen (PaymentPresenter2.inject) and the top-up
 * screen read under their own names, made over the run's message client: the saved payment methods
 * index (itemIndex: the account manager's method updates gathered in one store, emptied each time the
 * shown account data is reset), the payment list API, the account look-ups of each kind (AccountLookup),
 * the payment provider (none is named: null) and the session token the payments are made with. The
 * account manager is made over the account API client only; its context, session store and tracker
 * are left null, as nothing reads them.
 */
public final class PaymentApis {
    private PaymentApis() {
    }

    /** Binds the parts on graph; resets are the session's resets of the shown account data. */
    public static void bind(ServiceGraph graph, EventRelay.Api api, Observable resets) {
        ApiClient client = new ApiClient(new Connection(api));
        graph.itemIndex = DoubleCheck.provider((Provider<Object>) () -> {
            DisplayInfoProvider display = new DisplayInfoProvider();
            resets.subscribe(display.subject);
            return new ItemIndex(new AccountManager(client, null, null, null), new MultiCache(), display);
        });
        graph.sessionApi = lookup(new SessionApiProvider(new AccountLookup(api, AccountLookup.SESSION)));
        graph.balanceApi = lookup(new BalanceApiProvider(new AccountLookup(api, AccountLookup.BALANCE)));
        graph.chargeApi = lookup(new ChargeApiProvider(new AccountLookup(api, AccountLookup.PIX)));
        graph.extraApi = (Provider<Object>) () -> null;
        graph.gatewayApi = lookup(new GatewayApiProvider(new AccountLookup(api, AccountLookup.GATEWAYS)));
        graph.paymentApi = lookup(new PaymentApiProvider(client));
        graph.tokenApi = lookup(new TokenApiProvider(new AccountLookup(api, AccountLookup.MOBILE_MONEY)));
        graph.userApi = lookup(new UserApiProvider(new AccountLookup(api, AccountLookup.OWNER)));
        graph.walletApi = lookup(new WalletApiProvider(new AccountLookup(api, AccountLookup.FAWRY)));
        graph.refundApi = lookup(new RefundApiProvider(new AccountLookup(api, AccountLookup.RAHAL)));
        graph.providerRefs = (Provider<Object>) () -> null;
        graph.tokenProvider = (Provider<Object>) () -> {
            Identifier token = graph.session().connectionManager != null ? graph.session().connectionManager.userToken : null;
            return new Token(token == null ? null : token.toString());
        };
    }

    private static Provider lookup(Object api) {
        return (Provider<Object>) () -> api;
    }
}
