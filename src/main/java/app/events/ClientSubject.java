package app.events;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The stream of the driver updates that the client receives: what goes into subject, its subscribers get. */
public final class ClientSubject {
    public final PublishSubject<Object> subject = PublishSubject.create();
}
