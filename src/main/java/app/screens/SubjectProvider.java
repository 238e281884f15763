package app.screens;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A presenter that exposes its state events as a subject.
 */
public interface SubjectProvider {
    PublishSubject getSubject();
}
