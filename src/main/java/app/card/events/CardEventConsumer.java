/*
 * An RxJava Consumer whose constructor fixes which of four reactions it runs, so one class can
 * serve several subscriptions of the card list presenter. Type 0 shows the processing progress,
 * type 1 reports a failed deletion and reloads the stored cards, type 2 announces a successful
 * add, and any other type replaces the list with the received collection.
 */
package app.card.events;

import app.messages.DeleteProfileReason;
import app.messages.ResultStatus;
import app.payment2.PaymentInfo;
import app.presentation.events.CardListEvent;
import app.presenter.CardAddResult;
import app.repository.CardRepository;
import io.reactivex.rxjava3.functions.Consumer;
import app.store.CardStore;
import app.support.CardListPresenter;

import java.util.Collection;

public final class CardEventConsumer implements Consumer {
    public final int eventType;
    public final CardListPresenter presenter;

    public CardEventConsumer(CardListPresenter presenter, int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The value's runtime type must match eventType, since each case casts it; a mismatch
        // throws ClassCastException.
        switch(this.eventType) {
            case 0:
                this.presenter.postEvent(CardListEvent.SHOW_CARD_PROCESSING_PROGRESS, true);
                return;
            case 1:
                ResultStatus deleteResult = (ResultStatus)value;
                if (deleteResult != ResultStatus.OK) {
                    this.presenter.postEvent(CardListEvent.NOTIFY_CARD_NOT_DELETED, deleteResult);
                    // reload the list from the cards that are still stored
                    this.presenter.updateCards(
                            ((CardStore) ((CardRepository) this.presenter.repository).store).state.cardsById.values());
                }
                break;
            case 2:
                CardAddResult cardAddResult = (CardAddResult)value;
                if (cardAddResult.successful) {
                    // The event carries true only when the payment status is ACCEPTED_PENDING,
                    // otherwise false.
                    boolean pending = ((PaymentInfo)cardAddResult.payload.info).status == DeleteProfileReason.ACCEPTED_PENDING;
                    this.presenter.postEvent(CardListEvent.NOTIFY_CARD_ADDED, pending);
                }
                break;
            default:
                this.presenter.updateCards((Collection)value);
        }

    }
}
