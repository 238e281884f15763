package app.core.impl;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The account service: its state publishes the signed-in user's id as an Optional (empty when
 * signed out), replaying the latest to each new subscriber.
 */
public final class ServiceImpl {
    public final State state = new State();

    public static final class State {
        public final BehaviorSubject updates = BehaviorSubject.createDefault(Optional.empty());
    }
}
