/*
 * Builds the RxJava Completable that ends a session, chosen by caseIndex: closing authentication,
 * delegating to another provider, or switching profile. The two closing variants collect up to two
 * steps: one for the connection manager if it is active, and one for the driver client if it is
 * ready. The steps are merged so they run concurrently. Each step and the merged result are
 * wrapped so that matching errors turn into completion instead of failing the subscriber. Which
 * steps are included is decided when get() runs, not when the result is subscribed.
 */
package app.session;

import app.messaging2.CallbackAdapter;
import app.messaging2.MessageHandler;

import app.driver.flow.TaskRunnable;

import app.api.CloseRequest;
import app.api.CloseType;

import app.bubble.SwitchFunction;

import app.ui.presenter.AppCallbacks;

import app.session2.ConnectionManager;
import app.session2.DeferredSignInSupplier;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;

import app.driver3.DriverSessionViewModel;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public final class CloseSessionProvider implements Supplier {
    public final PluginHost session;
    public final int caseIndex;

    public CloseSessionProvider(final PluginHost session, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                final PluginHost session = this.session;
                final DriverSessionViewModel driverClient = session.viewModel;
                final ArrayList<Completable> list = new ArrayList<Completable>();
                final ConnectionManager connection = session.connectionManager;
                if (connection.isActive()) {
                    // CompletableDefer postpones creating the sign-in work until subscription.
                    // Errors that the AppCallbacks predicate accepts become completion, so they do
                    // not end the merge and dispose the driver step.
                    list.add(RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(RxJavaPlugins.onAssembly(new CompletableDefer(new DeferredSignInSupplier(connection, 1))), new AppCallbacks(7))));
                }
                if (driverClient.isReady()) {
                    // andThen subscribes to the TaskRunnable only after the close-auth request
                    // completes, so the runnable never runs before the request finishes.
                    list.add(driverClient.sendRequest(new CloseRequest(CloseType.CLOSE_AUTH)).andThen(Completable.fromRunnable(new TaskRunnable(driverClient, 2))));
                }
                // When neither side qualifies, the list is empty and the merge completes at once.
                return RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(RxJavaPlugins.onAssembly(new CompletableMergeIterable(list)), new MessageHandler(14)));
            }
            case 1: {
                return (Completable)this.session.provider.createProvider().get();
            }
            default: {
                // Unlike case 0, this branch sends CLOSE_SESSION with no follow-up action, and it
                // uses a different deferred sign-in variant and different error predicates.
                final PluginHost session2 = this.session;
                final DriverSessionViewModel driverClient2 = session2.viewModel;
                session2.logger.info("Switching profile. Sending CloseSession, interrupt connection, clearing credentials(but hold AuthPermit) and resetting data...");
                final ArrayList<Completable> list2 = new ArrayList<Completable>();
                final ConnectionManager connection2 = session2.connectionManager;
                if (connection2.isActive()) {
                    list2.add(RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(RxJavaPlugins.onAssembly(new CompletableDefer(new DeferredSignInSupplier(connection2, 0))), new SwitchFunction(6))));
                }
                if (driverClient2.isReady()) {
                    list2.add(driverClient2.sendRequest(new CloseRequest(CloseType.CLOSE_SESSION)));
                }
                return RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(RxJavaPlugins.onAssembly(new CompletableMergeIterable(list2)), new CallbackAdapter(15)));
            }
        }
    }
}
