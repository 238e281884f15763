package app.callbacks;

import app.init.TripRepository;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Logs on the repository's logger how a named HTTP request ended: the url on success, the error
 * otherwise. Kind 2 (request logging) is the only role its callers give it.
 */
public final class RequestConsumer implements BiConsumer<Object, Throwable> {
    public final TripRepository owner;
    public final String name;
    public final String url;
    public final int kind;

    public RequestConsumer(TripRepository owner, String name, String url, int kind) {
        this.owner = owner;
        this.name = name;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Throwable error) {
        if (error == null) {
            owner.logger.info(name + " done: " + url);
        } else {
            owner.logger.warn(name + " failed: " + url + " (" + error + ")");
        }
    }
}
