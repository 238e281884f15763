package transport;

import java.util.List;
import java.util.Objects;

/**
 * Which TLS cipher suites a server connection may use (a list of app.identity.Identified) and the strategy
 * (mode, 0 for none) for matching them against what the device supports.
 */
public final class TransportSettings {
    public final int mode;
    public final List<app.identity.Identified> suites;

    public TransportSettings(int mode, List<app.identity.Identified> suites) {
        this.mode = mode;
        this.suites = suites;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportSettings && ((TransportSettings) o).mode == mode && Objects.equals(((TransportSettings) o).suites, suites);
    }

    @Override
    public int hashCode() {
        return 31 * mode + Objects.hashCode(suites);
    }
}
