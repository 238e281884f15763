package app.feedback;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Where the app feedback configuration goes as it arrives (subject). */
public final class FeedbackSubject {
    public final Object subject = PublishSubject.create();
}
