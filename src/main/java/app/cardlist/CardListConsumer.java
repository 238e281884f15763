package app.cardlist;

import app.card.events.CardEventConsumer;
import app.support.CardListPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes what a saved cards request gives, by kind; the kinds are CardEventConsumer's (0 progress,
 * 1 a deletion's result, 2 the add card screen's result, others the cached cards), so it hands the
 * value to the CardEventConsumer of the same kind.
 */
public final class CardListConsumer implements Consumer<Object> {
    public final CardListPresenter presenter;
    public final int kind;

    public CardListConsumer(CardListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        new CardEventConsumer(presenter, kind).accept(value);
    }
}
