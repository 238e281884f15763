/*
 * Contract for an Observable of sessions, the current value as an Optional, and lookup of a
 * Document by id.
 */
package app.session3;

import io.reactivex.rxjava3.core.Observable;

import app.api.Document;

import java.util.Optional;

public interface SessionProvider {

    Observable getSession();

    Optional currentValue();

    Document findById(String id);
}
