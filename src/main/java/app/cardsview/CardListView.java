package app.cardsview;

import app.cardui.CardListBinding;
import app.controller.BasePresenter;
import app.core.util.Settings2;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.presentation.events.CardListEvent;
import app.presentation.events.ItemSummary;
import app.screens.BaseDelegate;
import app.text.StringsProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;
import ui.event.CardListAction;

/**
 * The saved cards screen's view side (kind 1): its binding is a CardListBinding. It sends the
 * presenter CardListAction events (back, add, select and delete a card, with the card's id) and
 * shows the CardListEvent states the presenter sends. The add button's listener and the swipe
 * tip send through actions. createView and createEvents run in the base constructor, before
 * field initializers, so strings and actions are made there and have no initializers.
 */
public final class CardListView extends BasePresenter {
    public StringsProvider strings;
    public PublishSubject<Object> actions;

    public CardListView(OrderInfo resources, int kind) {
        super(resources, kind);
        if (strings == null) {
            strings = new StringsProvider();
        }
    }

    @Override
    public Observable createEvents() {
        Settings2 binder = new Settings2(this, (action, value) -> new ui.event.CardListEvent((Enum) action, value));
        CardListBinding screen = (CardListBinding) this.delegate;
        binder.bindClick(screen.toolbar, CardListAction.EXIT);
        binder.bindWith(screen.cards.selections, CardListAction.SELECT_CARD, item -> ((ItemSummary) item).description);
        binder.bindWith(screen.cards.deletions, CardListAction.DELETE_CARD, item -> ((ItemSummary) item).description);
        if (actions == null) {
            actions = PublishSubject.create();
        }
        binder.add(actions);
        return binder.build();
    }

    @Override
    public BaseDelegate createView() {
        strings = new StringsProvider();
        return new CardListBinding(this);
    }

    @Override
    public void handleEvent(TaggedValue event) {
        CardListBinding screen = (CardListBinding) this.delegate;
        Object value = event.value;
        switch ((CardListEvent) event.type) {
            case ALLOW_ADD_CARD:
                screen.addButton.setVisible((Boolean) value);
                break;
            case SHOW_CARDS:
                screen.cards.setItems((List) value);
                break;
            case SHOW_CARDS_SWIPE_DEMO:
                // The tip is shown once; the screen then reports it as seen.
                screen.hintView.setVisible(true);
                actions.onNext(new ui.event.CardListEvent(CardListAction.CARDS_SWIPE_DEMO_SHOWN, null));
                break;
            case NOTIFY_CARD_NOT_DELETED:
                screen.hintView.setValue("The card could not be deleted. Try again.");
                screen.hintView.setVisible(true);
                break;
            case NOTIFY_CARD_ADDED:
                screen.hintView.setValue("The card was added.");
                screen.hintView.setVisible(true);
                break;
            case SHOW_CARD_PROCESSING_PROGRESS:
                screen.addButton.setLoading((Boolean) value);
                break;
        }
    }

    /** Sends the presenter an action, as the screen's own controls do. */
    public void send(CardListAction action, Object value) {
        actions.onNext(new ui.event.CardListEvent(action, value));
    }
}
