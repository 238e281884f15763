package cards;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The current state of a card: applyValue keeps a new value and hands it to changes (a null value
 * is kept but not handed on, as a subject takes no null).
 */
public final class CardState {
    public Object value;
    public final BehaviorSubject<Object> changes = BehaviorSubject.create();

    public void applyValue(Object value) {
        this.value = value;
        if (value != null) {
            changes.onNext(value);
        }
    }
}
