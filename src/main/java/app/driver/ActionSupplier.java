/*
 * Builds, on each get call, the Rx work the driver main presenter runs for one of three kinds.
 * Kinds 0 and 1 defer a ProbeAction of the same kind, so its checks run only on subscription and
 * again on each resubscription. Any other kind loads through the menu presenter's loader and turns
 * the loaded value into a Completable.
 */
package app.driver;

import java.util.function.Supplier;
import app.messaging2.ScreenPresenter;
import app.messaging2.ScreenFactory;
import app.messaging2.NavigationConsumer;
import app.fetch.ValueExtractor;
import app.shared.SharedActions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Completable;

public final class ActionSupplier implements Supplier {
    public final int kind;
    public final DriverMainPresenter owner;

    public ActionSupplier(DriverMainPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                ProbeAction probeAction0 = new ProbeAction(this.owner, 0);
                return Completable.defer(probeAction0);
            case 1:
                ProbeAction probeAction1 = new ProbeAction(this.owner, 1);
                return Completable.defer(probeAction1);
            default:
                DriverMainPresenter drv = this.owner;
                ScreenPresenter presenter = drv.menuActions;
                // getClass only dereferences presenter, so a null menuActions fails here, before
                // the loader is reached.
                presenter.getClass();
                ScreenFactory supplier = new ScreenFactory(presenter, 1);
                NavigationConsumer navigationConsumer = new NavigationConsumer(presenter, 4);
                // If this Maybe ends empty, map and flatMapCompletable are skipped and the
                // returned Completable simply completes.
                Maybe factory = presenter.loader.load(drv, supplier, navigationConsumer);
                ValueExtractor extractor = new ValueExtractor(26);
                factory.getClass();
                factory = factory.map(extractor);
                SharedActions completion = new SharedActions(19);
                factory.getClass();
                return factory.flatMapCompletable(completion);
        }
    }
}
