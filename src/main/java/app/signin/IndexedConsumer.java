package app.signin;

import app.presentation.events.CardListEvent;
import app.support.CardListPresenter;
import app.util.Utils;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A step of the card list screen's requests, by kind, with the value it was made for (argument).
 * Kind 11: the link handler answered for the notification's link (argument): unless the app opened
 * it itself, it opens in a browser over the current activity (nothing without one). Kind 20: a
 * request for the card argument starts, so the card processing progress shows (CardListCallback
 * hides it when the request ends).
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final int kind;
    public final CardListPresenter presenter;
    public final Object argument;

    public IndexedConsumer(int kind, CardListPresenter presenter, Object argument) {
        this.kind = kind;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11: {
                // value tells whether the app opened the link itself; a link it left opens in a browser.
                android.app.Activity activity = presenter.host.navigation != null ? presenter.host.navigation.activity : null;
                if (activity != null && Boolean.FALSE.equals(value) && argument != null) {
                    Utils.openUrl(activity, argument.toString());
                }
                return;
            }
            case 20:
                presenter.postEvent(CardListEvent.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
                return;
            default:
                throw new IllegalStateException("IndexedConsumer kind " + kind);
        }
    }
}
