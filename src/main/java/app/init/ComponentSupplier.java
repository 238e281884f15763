/*
 * Builds a new object on each get(): kind 0 yields an AppComponent for the scope's app, and any
 * other kind yields a TripState wired to the scope's credentials and event stream.
 */
package app.init;

import app.logging.AppComponent;
import app.storage.Credentials;
import app.tasks.ModuleScope;
import kotlin.Lazy;

import com.lanviren.taxi.driver.DriverApp;

import java.util.function.Supplier;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Consumer;

public final class ComponentSupplier implements Supplier {
    public final int kind;
    public final ModuleScope deps;

    public ComponentSupplier(ModuleScope scope, int i) {
        this.kind = i;
        this.deps = scope;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AppComponent((DriverApp) this.deps.app);
            default:
                ModuleScope mod = this.deps;
                // getValue() forces the Lazy credentials provider, creating its value here if that
                // has not happened yet.
                TripState ts = new TripState((DriverApp) mod.app, (Credentials) ((Lazy) mod.credentialsProvider).getValue());
                Observable o = (Observable) mod.events;
                ts.activityStream = o;
                AppCallback cu = new AppCallback(ts, 1);
                Consumer eb = Functions.ON_ERROR_MISSING;
                // Each call adds a fresh subscription that feeds events to AppCallback kind 1 on
                // the new TripState; the Disposable is not kept, and stream errors go to
                // ON_ERROR_MISSING.
                o.subscribe(new LambdaObserver(cu, eb, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return ts;
        }
    }
}
