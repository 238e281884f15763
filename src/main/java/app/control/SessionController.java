package app.control;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/**
 * The lifecycle hooks of a session over the socket (ConnectionManager): what runs when the socket
 * starts or stops, when it fails and when a message arrives. BaseNavigator gives the defaults.
 */
public interface SessionController {
    Completable onStart();

    Completable onStop();

    Completable onFailure(Throwable error);

    Completable onMessage(Message message);
}
