/*
 * Feeds each value it receives into the subject it was built with, through onNext, so that
 * subject's observers get every value in the order it arrives.
 */
package bridges;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

/** Passes each value on to a subject. */
public final class SubjectConsumer implements Consumer<Object> {
    public final Subject<Object> subject;

    @SuppressWarnings("unchecked")
    public SubjectConsumer(Subject<?> subject) {
        this.subject = (Subject<Object>) subject;
    }

    @Override
    public void accept(Object value) {
        subject.onNext(value);
    }
}
