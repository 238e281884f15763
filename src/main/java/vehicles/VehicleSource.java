package vehicles;

import app.messages.VehicleState;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Where the session's vehicle state comes from: the latest state, replayed to each subscriber. */
public final class VehicleSource {
    public final BehaviorSubject<VehicleState> states = BehaviorSubject.create();
}
