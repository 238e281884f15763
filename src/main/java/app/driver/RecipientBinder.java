/*
 * Fills a shared TopUpArgs from steps of an Rx chain. accept stores the received Identifier as
 * recipientId. apply records a gateway and its id and then returns the same TopUpArgs, so later
 * steps carry the filled arguments forward.
 */
package app.driver;

import app.api.Identifier;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import app.topup.GatewayRepository;
import app.topup.TopUpArgs;

import java.util.Collection;

public final class RecipientBinder implements Function, Consumer {
    public final int kind;
    public final TopUpArgs target;

    public RecipientBinder(TopUpArgs topUpArgs, int i) {
        this.kind = i;
        this.target = topUpArgs;
    }

    @Override
    public final void accept(Object obj) {
        this.target.recipientId = (Identifier) obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 receives a collection and takes its first element. An empty collection
                // makes next() throw NoSuchElementException, which fails the chain.
                GatewayRepository gatewayRepository = (GatewayRepository) ((Collection) obj).iterator().next();
                TopUpArgs topUpArgs = this.target;
                topUpArgs.gateway = gatewayRepository;
                topUpArgs.gatewayId = gatewayRepository.id;
                break;
            case 1:
                // Kind 1 receives the gateway itself.
                GatewayRepository gatewayRepository2 = (GatewayRepository) obj;
                TopUpArgs topUpArgs2 = this.target;
                topUpArgs2.gateway = gatewayRepository2;
                topUpArgs2.gatewayId = gatewayRepository2.id;
                break;
        }
        // Any other kind returns the target unchanged.
        return this.target;
    }
}
