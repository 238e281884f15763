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
 * first), and findById looks a document up in it (null when absent). of makes the store of a session.
 */
public final class FilterStore implements SessionProvider {
    public final BehaviorSubject<Collection<Document>> documents = BehaviorSubject.create();

    /**
     * The registration's documents as session has them: the documents its profile asks for (those of no
     * type or of type WASL, as the documents step counts them), each as the driver's kept one once there is
     * one under its id; again each time a profile is applied or a document kept.
     */
    public static FilterStore of(app.driver3.DriverSessionViewModel session) {
        FilterStore store = new FilterStore();
        Runnable take = () -> {
            app.messages.ConfigValue profile = (app.messages.ConfigValue) session.driverProfile;
            if (profile == null || profile.documents == null) {
                return;
            }
            java.util.List<Document> documents = new java.util.ArrayList<>();
            for (Document document : profile.documents) {
                if (document.type == null || document.type == app.api.TransactionType.WASL) {
                    Object kept = session.uploads.get(document.id);
                    documents.add(kept instanceof Document ? (Document) kept : document);
                }
            }
            store.documents.onNext(documents);
        };
        take.run();
        session.updates.subscribe(update -> take.run());
        session.documentStream.subscribe(document -> take.run());
        return store;
    }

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
