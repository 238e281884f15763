package settings;

import app.payload.EncodedPayload;
import java.util.ArrayList;
import java.util.function.Supplier;
import transport.TransportSettings;

/**
 * Gives the transport settings a record's urls are made with: the cipher suites its payload names
 * (app.identity.Identified), matched with no strategy (mode 0). Made once per record and cached
 * by its loader; a record without a payload gets no settings.
 */
public final class SettingsSupplier implements Supplier<TransportSettings> {
    public final EncodedPayload payload;
    private TransportSettings settings;

    public SettingsSupplier(EncodedPayload payload) {
        this.payload = payload;
    }

    @Override
    public synchronized TransportSettings get() {
        if (settings == null && payload != null) {
            settings = new TransportSettings(0, new ArrayList<>(payload.items));
        }
        return settings;
    }
}
