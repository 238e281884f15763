/*
 * Bridges RxJava streams and a shared PaymentState, with kind choosing the behaviour. As a
 * Consumer, kind 2 stores each emitted PaymentGateFlags on the state, and any other kind logs an
 * AddCardInfo whose processor is not PAY_GATE. As a Function, every kind takes an Optional card
 * identifier. If the Optional holds one, it sends a DeleteCardRequest through the card store's API
 * client and maps the reply with ResponseMapper kind 12. If it is empty, it returns
 * DeleteCardResult.OK at once. The four apply branches are identical, so kind only changes accept.
 */
package app.fetch;

import app.messages.AddCardInfo;
import app.messages.CardProcessor;
import app.messages.DeleteCardRequest;
import app.messages.DeleteCardResult;

import app.api.Identifier;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.dns.PaymentGateFlags;

import app.core.util.TaggedHolder;

import logging.Logger;

import io.reactivex.rxjava3.core.Single;

import responses.ResponseMapper;

import storeimpl.CardStoreImpl;

import stores.CardStore;

import java.util.Optional;

public final class CardInfoHandler implements Function, Consumer {
    /**
     * Branch selector fixed at construction: 2 means gate flags in accept and any other value
     * means the AddCardInfo check, while apply gives the same result for every value.
     */
    public final int kind;
    public final PaymentState state;

    public CardInfoHandler(PaymentState paymentState, int kind) {
        this.kind = kind;
        this.state = paymentState;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Each emission overwrites the previous flags, so the state holds the latest one;
                // a value of another type fails the cast with ClassCastException.
                this.state.gateFlags = (PaymentGateFlags) obj;
                return;
            default:
                AddCardInfo addCardInfo = (AddCardInfo) obj;
                PaymentState paymentState = this.state;
                // Fails with NullPointerException before any work when the handler was built with
                // a null state.
                paymentState.getClass();
                // PAY_GATE infos pass silently; only other processors are logged, with the info's
                // string form appended.
                if (addCardInfo.processor != CardProcessor.PAY_GATE) {
                    ((Logger) paymentState.logger).log("Received unknown AddCardInfo: ".concat(String.valueOf(addCardInfo)));
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        // The cast comes before the switch, so every kind needs an Optional input.
        Optional optional = (Optional) obj;
        switch (kind) {
            case 0: {
                PaymentState paymentState = this.state;
                paymentState.getClass();
                // An empty Optional means there is no card to delete, so success is reported
                // without a network call.
                if (optional.isPresent()) {
                    DeleteCardRequest request = new DeleteCardRequest();
                    request.cardId = (Identifier) optional.get();
                    // The holder's value must be a CardStoreImpl, or the cast throws before the
                    // request is sent.
                    return ((CardStoreImpl) ((CardStore) ((TaggedHolder) paymentState.cardStoreHolder).value)).api.client.deleteCard(request).map(new ResponseMapper(12));
                }
                return Single.just(DeleteCardResult.OK);
            }
            case 1: {
                PaymentState paymentState = this.state;
                paymentState.getClass();
                if (optional.isPresent()) {
                    DeleteCardRequest request = new DeleteCardRequest();
                    request.cardId = (Identifier) optional.get();
                    return ((CardStoreImpl) ((CardStore) ((TaggedHolder) paymentState.cardStoreHolder).value)).api.client.deleteCard(request).map(new ResponseMapper(12));
                }
                return Single.just(DeleteCardResult.OK);
            }
            default: {
                PaymentState paymentState = this.state;
                paymentState.getClass();
                if (optional.isPresent()) {
                    DeleteCardRequest request = new DeleteCardRequest();
                    request.cardId = (Identifier) optional.get();
                    return ((CardStoreImpl) ((CardStore) ((TaggedHolder) paymentState.cardStoreHolder).value)).api.client.deleteCard(request).map(new ResponseMapper(12));
                }
                return Single.just(DeleteCardResult.OK);
            }
            case 3: {
                PaymentState paymentState = this.state;
                paymentState.getClass();
                if (optional.isPresent()) {
                    DeleteCardRequest request = new DeleteCardRequest();
                    request.cardId = (Identifier) optional.get();
                    return ((CardStoreImpl) ((CardStore) ((TaggedHolder) paymentState.cardStoreHolder).value)).api.client.deleteCard(request).map(new ResponseMapper(12));
                }
                return Single.just(DeleteCardResult.OK);
            }
        }
    }
}
