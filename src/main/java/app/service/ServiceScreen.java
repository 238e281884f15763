package app.service;

import app.api.Identifier;
import app.cards.CardListInteractor;
import app.cards.PaymentDetails;
import app.cards.SavedCardsRequest;
import app.cards.SavedCardsSource;
import app.connection.PushFallbackHandler;
import app.model.LabeledValue;
import app.payment2.CardMethod;
import app.support.CardListPresenter;
import app.support.CompositePresenter;
import app.tasks2.CardRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import ui.event.CardListAction;

/**
 * A screen of the top-up flow (ScreenSupplier kind 2, opened by the top-up's account field for the
 * payment identifier, the account topped up): the saved methods to choose from, shown as the saved cards
 * page (its one part, a CardListPresenter of every card type the app knows). A tapped card
 * (SELECT_CARD, its card's key) is the choice: its account is sent as the selected one (the server makes
 * it the active card, which the top-up takes first) and the screen closes once the session's saved
 * cards have taken the server's answer, handing back the chosen account (chosen). Leaving the page closes it without a choice.
 */
public final class ServiceScreen extends CompositePresenter {
    public final Identifier identifier;
    /** The account of the card chosen, once the server has it; null while none was. */
    public Identifier chosen;

    public ServiceScreen(PushFallbackHandler handler, Identifier identifier) {
        super(handler, new ArrayList(Collections.singletonList(new CardListPresenter(handler, types()))));
        this.identifier = identifier;
    }

    /** The card types the page lists: every type the app knows. */
    static List types() {
        List types = new ArrayList(Arrays.asList(app.messages.ApiCardType.values()));
        types.remove(app.messages.ApiCardType.UNKNOWN);
        return types;
    }

    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type == CardListAction.SELECT_CARD) {
            choose(event.value);
            return;
        }
        if (event.type == CardListAction.EXIT) {
            close();
            return;
        }
        super.handleEvent(event);
    }

    /**
     * Sends the chosen card's account as the selected one through the session's saved cards (the
     * session graph's card payment item, whose saved methods the top-up reads), then closes.
     */
    public void choose(Object cardId) {
        CardRepository repository = (CardRepository) ((CardListInteractor) ((CardListPresenter) parts.get(0)).primaryDependency).repository;
        app.provider.ServiceGraph session = (app.provider.ServiceGraph) host.serviceGraph.parent;
        CardRepository paymentCards = (CardRepository) ((app.tasks2.EventSource.Sources) session.bridge.get()).sourceMap.get(app.messages.PaymentMethodType.BY_CARD);
        for (Object card : repository.cardsFor(cardId)) {
            for (Object method : (Collection) card) {
                SavedCardsRequest request = new SavedCardsRequest();
                request.selected = ((PaymentDetails) ((CardMethod) method).value).accountId;
                disposables.add(((SavedCardsSource) paymentCards.api).request(request).subscribe(() -> {
                    chosen = request.selected;
                    close();
                }, log::error));
                return;
            }
        }
    }
}
