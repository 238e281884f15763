/*
 * VoidAction that resets a CardState by kind. Kind 0 makes its MarkersScreen non-interactive,
 * disposes any live subscription and shows the stored markers, while other kinds only forget the
 * subscription.
 */
package app.presenter;

import app.driver.MarkersScreen;

import app.functions.VoidAction;

import app.disposal.Disposer;

import app.observers.Subscription;

import app.state.CardState;

import java.util.LinkedList;

public final class ViewResetTask implements VoidAction {

    public final CardState holder;
    public final int kind;

    public ViewResetTask(CardState cardState, int i) {
        this.kind = i;
        this.holder = cardState;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CardState cardState = this.holder;
                // The cast assumes cardState.screen holds a MarkersScreen; any other type throws
                // ClassCastException.
                MarkersScreen presenter = (MarkersScreen) cardState.screen;
                presenter.setInteractive(false);
                Subscription subscription = (Subscription) cardState.subscription;
                // The subscription is disposed, and it and requestToken are cleared, only when a
                // subscription exists; with none, both fields are left as they are.
                if (subscription != null) {
                    Disposer.dispose(subscription);
                    cardState.subscription = null;
                    cardState.requestToken = null;
                }
                // The markers are pushed to the screen after any subscription is disposed, so no
                // late update from it can follow this list.
                presenter.setItems((LinkedList) cardState.markers);
                return;
            default:
                // Any kind other than 0 only clears the reference; it does not call dispose on the
                // subscription.
                this.holder.subscription = null;
                return;
        }
    }
}
