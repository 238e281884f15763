package store;

import ack.Acknowledgement;
import app.api.Identifier;
import app.chat.PendingAckMap;
import io.reactivex.rxjava3.functions.Action;

/** Updates the pending acknowledgement map: kind 3 stores an acknowledgement under its id, kind 2 drops an id. */
public final class AckAction implements Action {
    public final int kind;
    public final PendingAckMap repository;
    public final Object value;

    public AckAction(int kind, PendingAckMap repository, Object value) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Acknowledgement ack = (Acknowledgement) value;
            repository.map.put(ack.id, ack);
        } else {
            repository.map.remove((Identifier) value);
        }
    }
}
