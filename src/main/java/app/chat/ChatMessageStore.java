/*
 * Tracks chat messages per chat id. Each incoming message joins its chat's set, can raise the
 * chat's latest timestamp and goes to the chat's message subject. It also raises an unread signal
 * unless it is no newer than the chat's read timestamp. Three o_2 objects, built from the settings
 * with their own tags, expose per-chat maps through b: messages by id, external-to-local id links
 * and read timestamps.
 */
package app.chat;

import app.api.MessageKey;
import app.api.Identifier;
import app.di.MappingFunction;
import app.dns.RouteIdentity;
import io.reactivex.rxjava3.subjects.Subject;
import app.storage.Credentials;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps chat messages per chat and publishes new and unread messages.
 */
public final class ChatMessageStore {
    public final com.google.firebase.messaging.o_2 internalMessages;
    public final com.google.firebase.messaging.o_2 externalIds;

    public final HashMap messageSubjects = new HashMap();
    public final HashMap unreadSubjects = new HashMap();
    public final HashMap messagesByChat = new HashMap();
    public final HashMap lastTimestamps = new HashMap();
    /** messagesByChat under the name the session reset clears it by. */
    public final HashMap messages = messagesByChat;
    /** Messages sent but not yet confirmed, by their id; emptied with the store on reset. */
    public final HashMap pendingMessages = new HashMap();
    public final com.google.firebase.messaging.o_2 readTimestamps;

    public ChatMessageStore(Credentials settings) {

        internalMessages = new com.google.firebase.messaging.o_2(settings, "chat_internal_messages_tag", new MappingFunction(20), new MappingFunction(21));
        externalIds = new com.google.firebase.messaging.o_2(settings, "chat_external_internal_ids_tag", new MappingFunction(22), new MappingFunction(23));
        readTimestamps = new com.google.firebase.messaging.o_2(settings, "chat_read_messages_timestamps", new MappingFunction(24), new MappingFunction(25));
    }

    public final void onMessageReceived(RouteIdentity message) {
        Identifier chatId = message.pickup;
        MessageKey externalId = message.key.userId;

        // A kind-2 arrival with an external id can replace a stored message: the first one with an
        // equal name is dropped and its id linked to the external id, and the loop stops after
        // that single match.
        if (message.key.userId != null && message.kind == 2) {
            Map messagesByExternalId = (Map) ((Map) internalMessages.b).get(chatId);
            if (messagesByExternalId != null) {
                Iterator iterator = messagesByExternalId.entrySet().iterator();
                while (iterator.hasNext()) {
                    RouteIdentity m = (RouteIdentity) ((Map.Entry) iterator.next()).getValue();
                    if (m.name.equals(message.name)) {
                        removeMessage(m);
                        indexExternalId(m, externalId);
                        break;
                    }
                }
            }
        }
        // Comes after the matching, so a link made just above already applies: the message's
        // key.id becomes the linked local id.
        Map mape = (Map) ((Map) externalIds.b).get(chatId);
        if (mape != null && externalId != null) {
            Long actualId = (Long) mape.get(externalId);
            if (actualId != null) {
                message.key.id = actualId;
            }
        }

        ((Set) messagesByChat.computeIfAbsent(chatId, new MappingFunction(26))).add(message);
        Long timestamp = message.idFor(1);
        // Keeps the largest idFor(1) per chat: stored 100 then 150 stores 150; stored 100 then 80
        // keeps 100.
        if ((Long) lastTimestamps.computeIfAbsent(chatId, new app.mapping.MappingFunction(timestamp, 22)) < timestamp) {
            lastTimestamps.put(chatId, timestamp);
        }
        ((Subject) messageSubjects.computeIfAbsent(chatId, new MappingFunction(19))).onNext(message);
        Long readTimestamp = (Long) ((Map) readTimestamps.b).get(chatId);
        // Equal counts as read: with 200 stored, a message at 200 emits nothing and one at 201
        // emits TRUE; with nothing stored, every message emits TRUE.
        if (readTimestamp != null && timestamp <= readTimestamp) {
            return;
        }
        ((Subject) unreadSubjects.computeIfAbsent(chatId, new MappingFunction(17))).onNext(Boolean.TRUE);
    }

    public final void indexExternalId(RouteIdentity message, MessageKey externalId) {
        Map messages = (Map) ((Map) externalIds.b).computeIfAbsent(message.pickup, new MappingFunction(18));
        // put returns null only for a new external id, so p runs just then; replacing an existing
        // link skips it.
        if (messages.put(externalId, message.idFor(2)) == null) {
            externalIds.p(message.pickup);
        }
    }

    /**
     * A sent message the server confirmed (StatusRecorder mode 0): it leaves the messages kept for
     * sending again (the stored internal messages and the pending ones) before it is published.
     */
    public final void clear(RouteIdentity message) {
        pendingMessages.remove(message.idFor(2));
        Map messages = (Map) ((Map) internalMessages.b).get(message.pickup);
        // Identity check: a different message object stored under the same id stays in place.
        if (messages != null && messages.get(message.idFor(2)) == message) {
            removeMessage(message);
        }
    }

    /**
     * Publishes a confirmed message as sent (state 1; a failed send is state 2) to its chat's
     * subscribers. The server's answer itself carries nothing the store keeps.
     */
    public final void publish(RouteIdentity message, messages.ApiResult result) {
        // Set before onMessageReceived so the message its subscribers receive already carries
        // state 1.
        message.state = 1;
        onMessageReceived(message);
    }

    public final void removeMessage(RouteIdentity message) {
        Map messages = (Map) ((Map) internalMessages.b).get(message.pickup);

        // The chat must have a map here, which both callers check first. The id's entry is removed
        // whatever it holds, but dropping the emptied chat and calling p happen only when it was
        // this object.
        if (messages.remove(message.idFor(2)) == message) {
            if (messages.size() == 0) {
                ((Map) internalMessages.b).remove(message.pickup);
            }
            internalMessages.p(message.pickup);
        }
    }
}
