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
 * 799 (OrderAddress), the driver (its account's id) its author, before the answer. No passenger is
 * connected: the order's passenger (PASSENGER_ID with the order's number) answers each message with
 * what it saw of it ("Seen: " and its text), kept and delivered the same way, as the other party.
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
        OrderAddress kept = keep(sent.chat, sent.text, sent.recipient, SessionDesk.account(session.driver).account.id);
        session.backend.print("chat " + sent.chat + ": \"" + sent.text + "\" (" + chats.get(sent.chat).size() + " kept)");
        // Delivered before the answer: the driver's own message comes back under the server's key while the
        // client still keeps it as sending, so the client takes the server's key for it (one message, not two).
        deliver(session, kept);
        session.send(new ChatMessageResult());
        Identifier passenger = new Identifier(PASSENGER_ID, sent.chat.low);
        OrderAddress answer = keep(sent.chat, "Seen: " + sent.text, passenger, passenger);
        session.backend.print("chat " + sent.chat + ": passenger answers \"" + answer.name + "\" (" + chats.get(sent.chat).size() + " kept)");
        deliver(session, answer);
        return true;
    }

    /** The high part of an order's passenger's id; its low part is the order's number (as the order id's). */
    static final long PASSENGER_ID = 6L;

    /**
     * Keeps a message of the chat under the server's key (its time now, after the chat's last one, and a new id):
     * text, the other party, the author.
     */
    OrderAddress keep(Identifier chat, String text, Identifier otherParty, Identifier author) {
        List<OrderAddress> chatMessages = chats.computeIfAbsent(chat, k -> new ArrayList<>());
        OrderAddress kept = new OrderAddress();
        kept.userRef = new MessageKey();
        kept.userRef.timeExternal = chatMessages.isEmpty() ? System.currentTimeMillis()
                : Math.max(System.currentTimeMillis(), chatMessages.get(chatMessages.size() - 1).userRef.timeExternal + 1);
        UUID id = UUID.randomUUID();
        kept.userRef.messageId = new Identifier(id.getMostSignificantBits(), id.getLeastSignificantBits());
        kept.name = text;
        kept.pickup = chat;
        kept.dropoff = otherParty;
        kept.ownerId = author;
        chatMessages.add(kept);
        return kept;
    }

    static void deliver(Session session, OrderAddress kept) {
        for (Session connection : new ArrayList<>(session.backend.sessions)) {
            connection.push(kept);
        }
    }
}
