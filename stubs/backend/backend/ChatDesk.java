package backend;

import app.api.Identifier;
import app.api.MessageKey;
import app.chat.ChatMessageResult;
import app.messages.ChatMessage;
import app.messages.OrderAddress;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in (stubs/backend/): the order chats. A chat message the driver sends (ChatMessage,
 * 321) is kept under its order, with the server's own key (its time here and a new id), answered
 * (ChatMessageResult, 11890) and delivered to the driver's connections as the order chat's message
 * 799 (OrderAddress), the driver its author, before the answer. No passenger is connected, so
 * nothing else writes.
 */
public final class ChatDesk implements Desk {
    /** Each order's chat messages, oldest first. */
    public final Map<Identifier, List<OrderAddress>> chats = new HashMap<>();

    @Override
    public boolean handle(Session session, Message message) {
        if (!(message instanceof ChatMessage)) {
            return false;
        }
        ChatMessage sent = (ChatMessage) message;
        OrderAddress kept = new OrderAddress();
        kept.userRef = new MessageKey();
        kept.userRef.timeExternal = System.currentTimeMillis();
        UUID id = UUID.randomUUID();
        kept.userRef.messageId = new Identifier(id.getMostSignificantBits(), id.getLeastSignificantBits());
        kept.name = sent.text;
        kept.pickup = sent.chat;
        kept.dropoff = sent.recipient;
        kept.ownerId = null;
        chats.computeIfAbsent(sent.chat, k -> new ArrayList<>()).add(kept);
        session.backend.print("chat " + sent.chat + ": \"" + sent.text + "\" (" + chats.get(sent.chat).size() + " kept)");
        // Delivered before the answer: the driver's own message comes back under the server's key while the
        // client still keeps it as sending, so the client takes the server's key for it (one message, not two).
        for (Session connection : new ArrayList<>(session.backend.sessions)) {
            connection.push(kept);
        }
        session.send(new ChatMessageResult());
        return true;
    }
}
