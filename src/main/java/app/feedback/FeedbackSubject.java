package app.feedback;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Where the app feedback configuration goes as it arrives (subject: each app.api.AppFeedbackConfigMessage
 * the server sends, MappingFunction 20); config is the last one (null until one came).
 */
public final class FeedbackSubject {
    public final Object subject = PublishSubject.create();
    public volatile app.api.AppFeedbackConfigMessage config;

    public FeedbackSubject() {
        ((PublishSubject<Object>) subject).subscribe(config -> this.config = (app.api.AppFeedbackConfigMessage) config);
    }
}
