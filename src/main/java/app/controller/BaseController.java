/*
 * Screen controller base that builds its state, menu and footer presenters on selectors 15, 16 and
 * 17. All three share one event holder, and that holder's queue is emptied when the controller is
 * removed from navigation. Each presenter receives this controller, so the presenters exist before
 * any subclass constructor body runs.
 */
package app.controller;

import app.core.util.TaggedHolder;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import app.screens.ScrollablePresenter;
import app.selectors.Selector;
import app.sync.ObjectFactory;
import app.ui.contract.NavigationListener;
import app.ui.overlay.TextHashPresenter;
import app.ui.overlay.TextValuePresenter;

import java.util.ArrayDeque;

public abstract class BaseController extends BaseDelegate {

    public final ScrollablePresenter stateView;
    /** stateView under the name screens show their dialogs on. */
    public final ScrollablePresenter dialog;
    public final TextHashPresenter menuView;
    public final TextValuePresenter footerView;
    /**
     * Shared by all three presenters; onRemoved casts its queue to ArrayDeque, so the queue must
     * be one.
     */
    public final TaggedHolder eventQueue = new TaggedHolder(9);

    public BaseController(PresenterContext core) {
        super(core);
        Selector selector = new Selector(15);
        this.stateView = new ScrollablePresenter(this, selector, this.eventQueue);
        this.dialog = this.stateView;
        selector = new Selector(16);
        this.menuView = new TextHashPresenter(this, selector, this.eventQueue);
        selector = new Selector(17);
        this.footerView = new TextValuePresenter(this, selector, this.eventQueue);
        // The created ObjectFactory is not kept in a field.
        new ObjectFactory(this, 11);
    }

    @Override
    public final void onRemoved(final Object navigationObject) {
        // The parent handles the removal first; only then is the shared queue cleared, so the next
        // attachment starts with no queued events.
        super.onRemoved((NavigationListener) navigationObject);
        ((ArrayDeque) this.eventQueue.queue).clear();
    }
}
