package app.screens;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A presenter that exposes the events of its view (typed code, item clicks) as a subject.
 */
public interface ConsentSettings {
    PublishSubject subject();
}
