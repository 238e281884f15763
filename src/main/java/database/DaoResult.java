package database;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/** A load from the database: i() gives it as a Maybe, empty when nothing was found. */
public final class DaoResult {
    public final Single<Object> source;

    public DaoResult(Single<Object> source) {
        this.source = source;
    }

    public Maybe<Object> i() {
        return source.toMaybe();
    }
}
