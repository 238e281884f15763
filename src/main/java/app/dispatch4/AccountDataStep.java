package app.dispatch4;

import app.driver.flow.DriverRegistrationScreen;
import app.signin.DatabaseCallback;
import app.signin.MessageFormatter;
import app.task.retry.RetryTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A registration step that waits for the account's data before the chain goes on, showing a page
 * of its own meanwhile (await: built by a factory, kept as formatter and, for the sign-up data page,
 * databaseCallback; retryTask is what the page's retry runs). available says whether the data is
 * there; finished that the step is done. close ends the page.
 */
public abstract class AccountDataStep extends FlowStep {
    public final DriverRegistrationScreen screen;
    public RetryTask retryTask;
    public DatabaseCallback databaseCallback;
    public MessageFormatter formatter;
    public boolean available;
    public boolean finished;
    public Disposable page;

    public AccountDataStep(DriverRegistrationScreen screen) {
        super(screen);
        this.screen = screen;
        this.retryTask = this::onRetry;
    }

    /** The page's retry: the step starts again. */
    public void onRetry() {
        close();
        onStart();
    }

    /** A page to show (not yet shown): start opens it with open and keeps it as formatter until it closes. */
    public final class PageRequest {
        public final Supplier factory;
        public final Consumer open;

        PageRequest(Supplier factory, Consumer open) {
            this.factory = factory;
            this.open = open;
        }

        public Disposable start() {
            close();
            Completable shown = showScreen(() -> formatter = (MessageFormatter) factory.get(), open);
            page = shown.onErrorComplete().subscribe(() -> formatter = null);
            disposables.add(page);
            return page;
        }
    }

    public final PageRequest await(Supplier factory, Consumer open) {
        return new PageRequest(factory, open);
    }

    /** Ends the step's page (it closes when its subscription goes). */
    public void close() {
        if (page != null) {
            disposables.remove(page);
            page = null;
        }
    }

    @Override
    public void onStop() {
        close();
    }
}
