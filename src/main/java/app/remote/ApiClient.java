package app.remote;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Maybe;

/** The API client credit transfer recipient searches go through (RecipientSearchService). */
public final class ApiClient implements app.api.ApiService {
    public final Endpoints endpoints;

    public ApiClient(Endpoints endpoints) {
        this.endpoints = endpoints;
    }

    /** The server calls the client makes. */
    public interface Endpoints {
        /** The reply to a RecipientSearchRequest (RecipientListMapper maps it to the found recipients). */
        Maybe searchRecipients(Message request);
    }
}
