/*
 * Connects one load to its shared CompletableSubject. As a Consumer it fails the subject with each
 * error it receives, so every subscriber of that subject ends with the same error.
 */
package dns.client;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class ResultSubscriber implements Consumer, Function {

    public final CompletableSubject subject;

    public ResultSubscriber(CompletableSubject completableSubject) {
        this.subject = completableSubject;
    }

    @Override
    public void accept(Object obj) {
        this.subject.onError((Throwable) obj);
    }

    @Override
    public Object apply(Object obj) {
        // A list result is passed on once the shared load completes.
        return this.subject.toSingleDefault((List) obj);
    }
}
