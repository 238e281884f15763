package screens;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import ui.event.CardFormEvent;

/**
 * The card payment page's model: the driver's cards (cardsRepository, a repos.CardsRepository),
 * the groups of pending card operations it shows (cards), and what it asks its screen to do
 * (dispatch: an action, such as actions.ScreenAction.OPEN_URL, with its value, sent on actions).
 */
public final class PaymentScreenModel {
    public final Object cardsRepository;
    public final PublishSubject<Object> actions = PublishSubject.create();
    public List<Object> cards = new ArrayList<>();

    public PaymentScreenModel(Object cardsRepository) {
        this.cardsRepository = cardsRepository;
    }

    public void dispatch(Enum action, Object value) {
        actions.onNext(new CardFormEvent(action, value));
    }

    public void updateCards(List<Object> cards) {
        this.cards = cards;
    }
}
