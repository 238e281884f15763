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
 * card of the account the request names, if any, or saving the card it carries (a new account, the
 * type its number reads as, its last four digits and its expiry), or making the card it selects the
 * only active one (the one a payment by card takes). The cards whose bank asks for a
 * 3-D Secure check on a payment are kept by account (secure).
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
        String number = ((SavedCardsRequest) message).cardNumber;
        if (number != null) {
            SavedCard card = new SavedCard();
            card.accountId = new Identifier(0L, 100L + nextAccount++);
            card.type = type(number);
            card.lastDigits = number.substring(Math.max(0, number.length() - 4));
            card.expiryMonth = ((SavedCardsRequest) message).expireMonth;
            card.expiryYear = ((SavedCardsRequest) message).expireYear;
            card.active = true;
            cards.add(card);
            session.backend.print("saved card " + card.accountId + " added: " + card.type + " * " + card.lastDigits
                    + " " + card.expiryMonth + "/" + card.expiryYear);
        }
        Identifier selected = ((SavedCardsRequest) message).selected;
        if (selected != null) {
            for (SavedCard card : cards) {
                card.active = selected.equals(card.accountId);
            }
            session.backend.print("saved card " + selected + " chosen");
        }
        SavedCards answer = new SavedCards();
        answer.cards = new ArrayList<>(cards);
        session.backend.print("saved cards: " + cards.size());
        session.send(answer);
        return true;
    }

    /** The accounts of the cards saved here run from 100. */
    private long nextAccount;

    /** The card type a number reads as (the app's card number patterns); UNKNOWN when none matches. */
    static String type(String number) {
        for (java.util.Map.Entry<app.messages.ApiCardType, java.util.regex.Pattern> entry : util.CardPatterns.patterns.entrySet()) {
            if (entry.getValue().matcher(number).matches()) {
                return entry.getKey().name();
            }
        }
        return app.messages.ApiCardType.UNKNOWN.name();
    }
}
