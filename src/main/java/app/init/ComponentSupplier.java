package app.init;

import app.auth.Credentials;
import app.geo.EncodingBuffer;
import app.tasks.ModuleScope;
import app.util.LazyProvider;

import com.lanviren.taxi.driver.DriverApp;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {
    public final int kind;
    public final ModuleScope deps;

    public ComponentSupplier(ModuleScope scope, int i) {
        this.kind = i;
        this.deps = scope;
    }

    @Override
    public final Object get() {
        // Kind 0 builds the app component; any other kind builds trip state wired to the event
        // source.
        switch (this.kind) {
            case 0:
                return new AppComponent((DriverApp) this.deps.app);
            default:
                ModuleScope mod = this.deps;
                TripState ts = new TripState((DriverApp) mod.app, (Credentials) ((LazyProvider) mod.credentialsProvider).get());
                Kh.n_2 o = (Kh.n_2) mod.events;
                ts.events = o;
                CctUploader cu = new CctUploader(ts, 1);
                EncodingBuffer eb = Ph.e_2.f;
                // Registers the uploader on the same events object set on the trip state, so both
                // see one stream.
                o.b(new Sh.i_2(cu, eb));
                return ts;
        }
    }
}
