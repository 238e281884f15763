package backend;

import app.api.Identifier;
import app.cards.SavedCard;
import app.cards.SavedCards;
import app.cards.SavedCardsRequest;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (stubs/backend/): the driver's saved cards. It keeps the cards in the order they
 * were saved and answers the card list's request (SavedCardsRequest) with them, after removing the
 * card of the account the request names, if any. The cards whose bank asks for a 3-D Secure check on a
 * payment are kept by account (secure).
 */
public final class CardsDesk implements Desk {
    public final List<SavedCard> cards = new ArrayList<>();
    public final java.util.Set<Identifier> secure = new java.util.HashSet<>();

    @Override
    public boolean handle(Session session, Message message) {
        if (!(message instanceof SavedCardsRequest)) {
            return false;
        }
        Identifier removed = ((SavedCardsRequest) message).removed;
        if (removed != null) {
            boolean found = cards.removeIf(card -> removed.equals(card.accountId));
            session.backend.print("saved card " + removed + (found ? " removed" : " not found"));
        }
        SavedCards answer = new SavedCards();
        answer.cards = new ArrayList<>(cards);
        session.backend.print("saved cards: " + cards.size());
        session.send(answer);
        return true;
    }
}
