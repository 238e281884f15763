package app.tasks2;

import io.reactivex.rxjava3.core.Single;

/** Looks a stored card up by its identifier in the local database; the Single fails when there is none. */
public interface DatabaseCallback {
    Single<Object> lookup(Object identifier);
}
