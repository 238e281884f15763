package app.messaging;

import chatcache.ChatCache;
import io.reactivex.rxjava3.core.Single;
import subjects.SubjectFactory;

/**
 * An order's chat as the trip screen reaches it: fetch gives the chat's event stream of the order
 * (the ChatCache's subject for the order id, made on first use and shared by the order's screens).
 */
public final class ChatSource {
    public final ChatCache cache;
    public final Object orderId;

    public ChatSource(ChatCache cache, Object orderId) {
        this.cache = cache;
        this.orderId = orderId;
    }

    public Single<Object> fetch() {
        return Single.fromCallable(() -> cache.subjects.computeIfAbsent(orderId, new SubjectFactory(17)));
    }
}
