package media;

import app.logging.ResultListener;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Whether the app is active, as a state and as a stream of its changes (starts inactive). Holders
 * get it as the ResultListener they were given, so a concrete one is also that listener.
 */
public abstract class VibrationPlayer implements ResultListener {
    public final BehaviorSubject<Boolean> activeStates = BehaviorSubject.createDefault(Boolean.FALSE);

    public boolean isActive() {
        return activeStates.getValue();
    }
}
