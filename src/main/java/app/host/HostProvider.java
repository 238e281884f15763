package app.host;

import io.reactivex.rxjava3.core.Completable;

/**
 * The store of a document form's entries: it saves them to the server and tells whether every
 * required entry is filled (isComplete) and whether the entries are loaded at all (isLoaded).
 */
public interface HostProvider {
    Completable save();

    boolean isComplete();

    boolean isLoaded();
}
