/*
 * Keeps a DriverStatusController's map of documents in step with session streams. Each instance is
 * subscribed as an Rx consumer, and its variant picks the job: variant 0 stores incoming
 * documents, the others remove entries by id. A change that actually alters the map is followed by
 * notifyStateChanged so listeners see it.
 */
package app.driver;

import app.api.Document;
import app.api.TransactionType;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

public final class CacheUpdateConsumer implements Consumer {
    public final int variant;
    public final DriverStatusController controller;

    public CacheUpdateConsumer(DriverStatusController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        HashMap hashMap;
        switch (this.variant) {
            case 0:
                Document document = (Document) obj;
                DriverStatusController target = this.controller;
                target.getClass();
                // Only payouts enter the map, and other document types are dropped without any
                // notification. A payout whose id is already present replaces the stored document.
                if (document.type == TransactionType.PAYOUT) {
                    hashMap = (HashMap) target.payload;
                    hashMap.put(document.id, document);
                    target.notifyStateChanged();
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                hashMap = (HashMap) this.controller.payload;
                // remove returns null when the id is absent, so an unknown id causes no state
                // notification.
                if (hashMap.remove(str) != null) {
                    this.controller.notifyStateChanged();
                    return;
                }
                return;
            // Every variant other than 0 and 1 behaves exactly like 1.
            default:
                String id = (String) obj;
                hashMap = (HashMap) this.controller.payload;
                if (hashMap.remove(id) != null) {
                    this.controller.notifyStateChanged();
                    return;
                }
                return;
        }
    }
}
