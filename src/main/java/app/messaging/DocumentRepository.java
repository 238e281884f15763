/*
 * Sends the given documents message through the API and completes when the send's answer arrives,
 * discarding that answer's value.
 */
package app.messaging;

import app.core.EventRelay;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/** Saves the driver's payout documents on the server. */
public final class DocumentRepository {
    public final EventRelay.Api api;

    public DocumentRepository(EventRelay.Api api) {
        this.api = api;
    }

    public Completable save(Message documents) {
        return api.send(documents).ignoreElement();
    }
}
