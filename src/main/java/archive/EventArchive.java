package archive;

import app.storage.Credentials;

/**
 * Server events kept in the store under "api_server_events_archive" and resent at start: the api
 * they go to, the store, and the resend subscriptions (a CompositeDisposable).
 */
public final class EventArchive {
    public Object disposables;
    public Object api;
    public Credentials store;
}
