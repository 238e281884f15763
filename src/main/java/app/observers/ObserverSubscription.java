/*
 * Feeds an RxJava stream's items and failure to two callbacks, keeping the upstream Disposable in
 * its own atomic reference. Once that reference holds the DISPOSED marker, after dispose, an error
 * or completion, later items are dropped and later errors go to RxJavaPlugins.onError instead of
 * the callback.
 */
package app.observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each item to onNext and a failure to onError, and can be disposed to stop.
 * An onNext that throws ends the subscription and goes to onError; completion just ends it.
 */
public final class ObserverSubscription extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    public final Consumer<Object> onNext;
    public final Consumer<? super Throwable> onError;

    @SuppressWarnings("unchecked")
    public ObserverSubscription(Consumer<?> onNext, Consumer<? super Throwable> onError) {
        this.onNext = (Consumer<Object>) onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream, so dispose always cancels that one.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        if (isDisposed()) return;
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().dispose();
            // The upstream is already disposed here, so onError marks the reference and calls the
            // error callback once.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (isDisposed()) {
            RxJavaPlugins.onError(t);
            return;
        }
        // The marker is set before the callback, so a repeated onError goes to RxJavaPlugins
        // rather than to the callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(t, e));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
