/*
 * Actions that run when TransactionsPresenter work ends. With 0, the stored subscription is
 * dropped and the progress and empty-state views are refreshed; with any other value, the
 * generation is reset to 0.
 */
package app.driver;
import io.reactivex.rxjava3.functions.Action;


public final class ResetTask implements Action {
    public final int eventType;
    public final TransactionsPresenter presenter;

    public ResetTask(TransactionsPresenter presenter, final int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0: {
                TransactionsPresenter presenter = this.presenter;
                // Cleared first, so updateProgress and updateEmptyState read the presenter with no
                // subscription held.
                presenter.subscription = null;
                presenter.updateProgress();
                presenter.updateEmptyState();
                return;
            }
            default: {
                // Resets to 0 whatever generation a JobListConsumer stored last.
                this.presenter.generation = 0L;
                return;
            }
        }
    }
}
