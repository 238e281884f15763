package app.driver;

import app.api.Document;
import app.api.TransactionType;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the side menu's payout check (SideMenuPresenter.menuItems, a payout DriverStatusController) in
 * step with the driver's documents, like the balance screen's CacheUpdateConsumer: kind 0 takes one
 * document as it is stored (statusUpdates; a payout document enters the received map), kind 2 the
 * whole list as it is replaced (profileUpdates; the map then holds exactly the list's payout
 * documents). The controller is told only when its map changed.
 */
public final class StatusControllerCallback implements Consumer<Object> {
    public final DriverStatusController controller;
    public final int kind;

    public StatusControllerCallback(DriverStatusController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        HashMap received = (HashMap) controller.payload;
        switch (kind) {
            case 0: {
                Document document = (Document) value;
                if (document.type == TransactionType.PAYOUT) {
                    received.put(document.id, document);
                    controller.notifyStateChanged();
                }
                return;
            }
            case 2: {
                HashMap payouts = new HashMap();
                for (Object item : (List) value) {
                    Document document = (Document) item;
                    if (document.type == TransactionType.PAYOUT) {
                        payouts.put(document.id, document);
                    }
                }
                if (!payouts.equals(received)) {
                    received.clear();
                    received.putAll(payouts);
                    controller.notifyStateChanged();
                }
                return;
            }
            default:
                throw new IllegalStateException("StatusControllerCallback kind " + kind);
        }
    }
}
