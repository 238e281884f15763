package app.socket;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Holds whether the socket is connected as a live value; a closing socket pushes false. */
public final class SocketStateHolder {
    public final BehaviorSubject connected = BehaviorSubject.create();
}
