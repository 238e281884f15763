package orderupdates;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Where changed orders go (relay), each as its identifier paired with why it changed. */
public final class OrderChangesSource {
    public final PublishSubject<Object> relay = PublishSubject.create();
}
