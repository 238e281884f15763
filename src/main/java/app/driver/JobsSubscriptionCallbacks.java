package app.driver;

import io.reactivex.rxjava3.functions.Action;

/**
 * End of a recent jobs load, picked by kind: 0 (the request is answered) updates the progress;
 * 1 (the load is over, whatever its result) updates the progress and the empty placeholder.
 */
public final class JobsSubscriptionCallbacks implements Action {
    public final TransactionsPresenter presenter;
    public final int kind;

    public JobsSubscriptionCallbacks(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.updateProgress();
        if (kind == 1) {
            presenter.updateEmptyState();
        }
    }
}
