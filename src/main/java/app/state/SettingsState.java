package app.state;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Driver settings as live values; trackingEnabled says whether location tracking should run. */
public final class SettingsState {
    public final BehaviorSubject trackingEnabled = BehaviorSubject.createDefault(Boolean.FALSE);
}
