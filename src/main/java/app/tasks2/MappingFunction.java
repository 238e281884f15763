/*
 * Maps an incoming value to a Completable that, once subscribed, runs an action against a shared
 * pending acknowledgement map; kind selects whether the value is an Acknowledgement, an Identifier
 * or a ResetEvent.
 */
package app.tasks2;

import ack.Acknowledgement;

import app.driver.flow.TaskRunnable;

import app.api.Identifier;

import reset.ResetEvent;

import store.AckAction;
import app.chat.PendingAckMap;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

public final class MappingFunction implements Function {

    public final int kind;
    public final PendingAckMap repository;

    public MappingFunction(PendingAckMap repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Acknowledgement acknowledgement = (Acknowledgement) obj;
                    PendingAckMap repository = this.repository;
                    repository.getClass();
                    // AckAction kind 3 gets the repository and the acknowledgement; nothing runs
                    // until the Completable is subscribed.
                    AckAction action = new AckAction(3, repository, acknowledgement);
                    return Completable.fromAction(action);
                }
            case 1:
                {
                    Identifier identifier = (Identifier) obj;
                    PendingAckMap repository = this.repository;
                    repository.getClass();
                    // Same as kind 0, but with AckAction kind 2 and the identifier.
                    AckAction action = new AckAction(2, repository, identifier);
                    return Completable.fromAction(action);
                }
            default:
                {
                    ResetEvent event = (ResetEvent) obj;
                    HashMap pending = this.repository.map;
                    // The action works on the repository's map alone, with the event only
                    // triggering it; a null map fails here, at mapping time, rather than when the
                    // action runs.
                    Objects.requireNonNull(pending);
                    TaskRunnable action = new TaskRunnable(pending, 21);
                    return Completable.fromAction(action);
                }
        }
    }
}
