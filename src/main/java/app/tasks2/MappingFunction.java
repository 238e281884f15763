package app.tasks2;

import ack.Acknowledgement;

import actions.MapAction;

import messages.Identifier;

import reset.ResetEvent;

import store.AckAction;
import app.chat.PendingAckMap;

import java.util.HashMap;
import java.util.Objects;

/**
 * Turns each input into a deferred action on the pending acknowledgement map. Nothing changes
 * until the returned completable is subscribed.
 */
public final class MappingFunction implements Nh.h_2 {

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
                    // Action 3 is passed the acknowledgement itself. Action 2 below is passed only
                    // the identifier.
                    AckAction action = new AckAction(3, repository, acknowledgement);
                    return T4.a_2.t(new Th.g_2(action, 2));
                }
            case 1:
                {
                    Identifier identifier = (Identifier) obj;
                    PendingAckMap repository = this.repository;
                    repository.getClass();
                    AckAction action = new AckAction(2, repository, identifier);
                    return T4.a_2.t(new Th.g_2(action, 2));
                }
            default:
                {
                    // The reset event is not used. The action works on the pending map alone.
                    ResetEvent event = (ResetEvent) obj;
                    HashMap pending = this.repository.pending;
                    Objects.requireNonNull(pending);
                    MapAction action = new MapAction(pending, 21);
                    return T4.a_2.t(new Th.g_2(action, 2));
                }
        }
    }
}
