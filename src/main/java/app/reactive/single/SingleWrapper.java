package app.reactive.single;

import app.threading.MainThreadSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A Single that runs its source on the io scheduler and gives the result on the main thread (for a
 * source that blocks, such as a reCAPTCHA check).
 */
public final class SingleWrapper extends Single<Object> {
    public final SingleSource<Object> source;

    @SuppressWarnings("unchecked")
    public SingleWrapper(SingleSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainDispatcher).subscribe(observer);
    }
}
