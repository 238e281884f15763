/*
 * An RxJava Action whose actionType picks the reaction: types 0 and 1 both hide the processing
 * progress, and any other type sends the swipe-demo event.
 */
package app.card.events;

import app.presentation.events.CardListEvent;
import io.reactivex.rxjava3.functions.Action;
import app.support.CardListPresenter;

public final class CardTask implements Action {
    public final int actionType;
    public final CardListPresenter presenter;

    public CardTask(CardListPresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The type is fixed at construction, so each instance always performs the same reaction.
        switch(this.actionType) {
            case 0:
                this.presenter.postEvent(CardListEvent.SHOW_CARD_PROCESSING_PROGRESS, false);
                break;
            case 1:
                this.presenter.postEvent(CardListEvent.SHOW_CARD_PROCESSING_PROGRESS, false);
                break;
            default:
                this.presenter.sendEvent(CardListEvent.SHOW_CARDS_SWIPE_DEMO);
        }

    }
}
