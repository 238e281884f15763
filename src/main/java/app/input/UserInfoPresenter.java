package app.input;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * What the driver types into a field (or picks, as the photo field's image events), as a stream
 * that replays the last value to a new subscriber; onNext hands it a new value (a null one is not
 * kept). It is also the Observer its sources push into; their end and errors are not passed on.
 */
public final class UserInfoPresenter extends Observable<Object> implements io.reactivex.rxjava3.core.Observer<Object> {
    private final BehaviorSubject<Object> texts = BehaviorSubject.create();

    @Override
    public void onNext(Object text) {
        if (text != null) {
            texts.onNext(text);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public Object getValue() {
        return texts.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        texts.subscribe(observer);
    }
}
