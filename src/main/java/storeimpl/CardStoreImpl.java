package storeimpl;

import app.messages.DeleteCardRequest;
import app.navigation.BaseNavigator;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;
import stores.CardStore;

/**
 * The saved-card store of a session: its api's client sends the card requests through the
 * session's connection (navigator) and gives the server's reply.
 */
public final class CardStoreImpl implements CardStore {
    /** The card requests to the server. */
    public static final class Client {
        public final BaseNavigator navigator;

        public Client(BaseNavigator navigator) {
            this.navigator = navigator;
        }

        /** Deletes a saved card; the reply is the server's answer (an error when none comes). */
        public Single<Message> deleteCard(DeleteCardRequest request) {
            return navigator.send(request).toSingle();
        }
    }

    /** What the store reaches the server by. */
    public static final class Api {
        public final Client client;

        public Api(Client client) {
            this.client = client;
        }
    }

    public final Api api;

    public CardStoreImpl(BaseNavigator navigator) {
        this.api = new Api(new Client(navigator));
    }
}
