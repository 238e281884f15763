package app.cardlist;

import app.card.events.CardEventConsumer;
import app.support.CardListPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes what a saved cards request gives, by kind; the kinds are CardEventConsumer's (0 progress,
 * 1 a deletion's result, 2 the add card screen's result, others the cached cards), so it hands the
 * value to the CardEventConsumer of the same kind. The add card screen's flow gives the closed screen:
 * its result (the added card; none when it was left without one) is the value.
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
        if (value instanceof payment.cardform.AddCardScreen) {
            value = ((payment.cardform.AddCardScreen) value).result;
            if (value == null) {
                return;
            }
        }
        new CardEventConsumer(presenter, kind).accept(value);
    }
}
