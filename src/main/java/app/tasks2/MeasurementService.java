package app.tasks2;

import app.cache.NotificationCache;
import app.chat.ChatListStore;
import app.store.NotificationStore;
import dns.client.CompletionFlow;

/**
 * A list service over a server store and its local copy: the notification centre uses store and
 * localSource, the chat list chatListStore and its loading flow. Each constructor fills only its
 * own pair; the other two fields stay null. As the service subscription plugin's component value it
 * also carries the sample streams (SampleRepository).
 */
public final class MeasurementService extends app.data.SampleRepository {
    public final NotificationStore store;
    public final NotificationCache localSource;
    public final ChatListStore chatListStore;
    public final CompletionFlow flow;

    public MeasurementService(NotificationStore store, NotificationCache localSource) {
        this.store = store;
        this.localSource = localSource;
        this.chatListStore = null;
        this.flow = null;
    }

    public MeasurementService(ChatListStore chatListStore, CompletionFlow flow) {
        this.store = null;
        this.localSource = null;
        this.chatListStore = chatListStore;
        this.flow = flow;
    }
}
