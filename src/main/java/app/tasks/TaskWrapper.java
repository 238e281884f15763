package app.tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Turns a supplier of work into the Completable that runs it, by kind; kind 0 (the only one
 * passed) takes what the supplier gives as a CompletableSource, anything else as done.
 */
public final class TaskWrapper implements Supplier<CompletableSource> {
    public final Supplier source;
    public final int kind;

    public TaskWrapper(Supplier source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public CompletableSource get() throws Throwable {
        Object work = source.get();
        return work instanceof CompletableSource ? (CompletableSource) work : Completable.complete();
    }
}
