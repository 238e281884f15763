package app.session3;

import app.reactive.Observable;

import app.api.Document;

import java.util.Optional;

/**
 * Contract for getting a session stream, its current value and a document by id.
 */
public interface SessionProvider {

    Observable getSession();

    Optional currentValue();

    Document findById(String id);
}
