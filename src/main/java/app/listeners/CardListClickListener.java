package app.listeners;

import app.cardsview.CardListView;
import app.controller.BasePresenter;
import ui.event.CardListAction;

/**
 * A click on the saved cards screen, chosen by kind: 22 the add button, which asks the presenter
 * to add a card. Any other kind throws when clicked.
 */
public final class CardListClickListener implements Runnable {
    public final BasePresenter view;
    public final int kind;

    public CardListClickListener(BasePresenter view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("No card list click of kind " + kind);
        }
        ((CardListView) view).send(CardListAction.ADD_CARD, null);
    }
}
