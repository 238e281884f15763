package app.cardlist;

import app.card.events.CardTask;
import app.support.CardListPresenter;
import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a saved cards request, by kind; the kinds are CardTask's (0 choosing a card and 1
 * deleting one hide the progress, others show the swipe tip), so it runs the CardTask of the same
 * kind.
 */
public final class CardListCallback implements Action {
    public final CardListPresenter presenter;
    public final int kind;

    public CardListCallback(CardListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CardTask(presenter, kind).run();
    }
}
