package client;

import app.api.Identifier;
import app.chat.ChatMessageStore;
import app.core.EventRelay;
import app.di.MappingFunction;
import app.dns.RouteIdentity;
import app.fetch.StatusRecorder;
import app.messages.ChatMessage;
import app.tasks2.EventBuffer;
import java.util.Map;

/**
 * The order chat's client: its event buffer (an EventBuffer) through which results reach the
 * message store, and the session's api that its messages go out on. A sent message is kept in the
 * store as sending (state 3, under its time) and shown at once; the server's answer marks it sent
 * and a failure marks it failed (StatusRecorder modes 0 and 1).
 */
public final class ClientHandle {
    public final Object buffer;
    public final EventRelay.Api api;

    public ClientHandle(Object buffer, EventRelay.Api api) {
        this.buffer = buffer;
        this.api = api;
    }

    /** Sends text to the order's chat, for recipient (the other party; null when not yet known). */
    public void send(Identifier chat, Identifier recipient, String text) {
        RouteIdentity entry = new RouteIdentity(System.currentTimeMillis(), text, chat, recipient, 3);
        ChatMessageStore store = (ChatMessageStore) ((EventBuffer) buffer).sinkRef.get();
        ((Map) ((Map) store.internalMessages.b).computeIfAbsent(chat, new MappingFunction(18))).put(entry.idFor(2), entry);
        store.internalMessages.p(chat);
        store.pendingMessages.put(entry.idFor(2), entry);
        store.onMessageReceived(entry);
        ChatMessage request = new ChatMessage();
        request.time = entry.idFor(2);
        request.text = text;
        request.chat = chat;
        request.recipient = recipient;
        api.send(request).subscribe(new StatusRecorder(this, entry, 0), new StatusRecorder(this, entry, 1));
    }
}
