/*
 * Action used by ChannelSelectionPresenter's save request. Kind 0 runs in doFinally and hides the
 * progress; any other kind runs on completion, sets finishRequested and closes the screen.
 */
package app.driver;

import app.events.ChannelsEvent;
import io.reactivex.rxjava3.functions.Action;

public final class StatusAction implements Action {
    public final int kind;
    public final ChannelSelectionPresenter presenter;

    public StatusAction(ChannelSelectionPresenter channelSelectionPresenter, int i) {
        this.kind = i;
        this.presenter = channelSelectionPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.post(ChannelsEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                this.presenter.finishRequested = true;
                this.presenter.refresh();
                return;
        }
    }
}
