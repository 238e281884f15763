package app.storage;

import app.api.Document;
import app.session3.SessionProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

/**
 * The registration's documents as the session has them (the filter of app.field.FieldDescriptor):
 * documents carries each list the server sends; currentValue is the last one (empty until the
 * first), and findById looks a document up in it (null when absent).
 */
public final class FilterStore implements SessionProvider {
    public final BehaviorSubject<Collection<Document>> documents = BehaviorSubject.create();

    @Override
    public Observable getSession() {
        return documents;
    }

    @Override
    public Optional currentValue() {
        return Optional.ofNullable(documents.getValue());
    }

    @Override
    public Document findById(String id) {
        Collection<Document> current = documents.getValue();
        if (current == null) {
            return null;
        }
        for (Document document : current) {
            if (Objects.equals(document.id, id)) {
                return document;
            }
        }
        return null;
    }
}
