package app.search;

import app.remote.ApiClient;

/**
 * Holds the API client that credit transfer recipient searches go through; RecipientListMapper
 * builds the request and calls the client's searchRecipients endpoint.
 */
public final class RecipientSearchService {
    public final ApiClient api;

    public RecipientSearchService(ApiClient api) {
        this.api = api;
    }
}
