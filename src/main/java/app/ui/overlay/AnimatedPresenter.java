/*
 * Presenter base for views whose visibility changes are animated through a shared TaggedHolder
 * queue. On bind it installs ActionDispatcher code 2 as the view's callback, which dequeues the
 * finished animation, runs the next one and publishes the bar id with its visibility on events.
 * Unbind detaches that callback before the base unbind.
 */
package app.ui.overlay;

import app.core.util.TaggedHolder;
import app.state.StateMapBuilder;
import logging.Logger;
import app.events.EventSubject;
import app.screens.BasePresenter;
import app.ui.view.ViewListener;

import java.util.function.Function;

public abstract class AnimatedPresenter extends BasePresenter {
    /**
     * Used by the visibility callback to warn when a change arrives with the animation queue
     * empty.
     */
    public static final Logger LOG = Logger.forClass(AnimatedPresenter.class);
    public final EventSubject events = new EventSubject();
    public final TaggedHolder animations;
    public final StateMapBuilder host;

    public AnimatedPresenter(StateMapBuilder host, Function into, TaggedHolder animations) {
        super(host, into);
        this.host = host;
        this.animations = animations;
    }

    @Override // app.screens.BasePresenter
    public final void onBind(Object obj) {
        ViewListener view = (ViewListener) obj;
        super.onBind(view);
        view.bind(new ActionDispatcher(this, 2));
    }

    @Override // app.screens.BasePresenter
    public void onUnbind(Object obj) {
        unbindView((ViewListener) obj);
    }

    /**
     * The callback is cleared before the base unbind so that a detached view can no longer advance
     * the shared queue.
     */
    public void unbindView(ViewListener view) {
        view.bind(null);
        super.onUnbind(view);
    }
}
