package app.data;

import app.driver3.DriverSessionViewModel;
import app.messages.DriverProfile;
import app.messages.MessageRegistry;
import app.protocol.Message;
import app.provider.ServiceGraph;
import app.util.CollectionUtils;
import com.google.android.gms.internal.measurement.N1_2;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.io.IOException;
import java.util.LinkedList;
import logging.Logger;

/**
 * The driver's own data as the driver screens read it, over the session: profile (the driver's
 * profile message, with the account id), the transactions the session holds (storedTransactions)
 * and their updates, and the requests for older transactions and recent jobs. transactionStore is
 * the session's store of transaction generations; this repository becomes its owner, so the
 * transactions screen finds the repository there. Older generations are read back from the
 * session's local storage (readFromStorage).
 */
public final class DriverRepository {
    public final Logger logger = Logger.forClass(DriverRepository.class);
    public final DriverSessionViewModel session;
    public final N1_2 transactionStore;
    public final Observable transactionUpdates;
    public final ServiceGraph services;
    public Object profile = new DriverProfile();

    public DriverRepository(DriverSessionViewModel session) {
        this.session = session;
        this.transactionStore = session.transactionHolder;
        this.transactionStore.c = this;
        this.transactionUpdates = session.transactionSubject;
        this.services = session.routeCache;
    }

    public LinkedList storedTransactions() {
        return session.getTransactions();
    }

    public Maybe fetchTransactions(Message request) {
        return session.createSend(request);
    }

    public Single fetchJobs(Message request) {
        return session.createSend(request).toSingle();
    }

    /** The message kept under key in the session's local storage; null when none. */
    public static Message readFromStorage(DriverRepository owner, String key) throws IOException {
        String value = owner.session.localStorage.getValue(key);
        if (value == null) {
            return null;
        }
        return CollectionUtils.parseFrom(CollectionUtils.decodeBase64(value), new MessageRegistry());
    }
}
