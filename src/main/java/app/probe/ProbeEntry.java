package app.probe;

import app.server.ServerUrlDescription;

/** The probe entry kept for one url in the request queue's probes (entries by url). */
public final class ProbeEntry extends Probe {
    public final ServerUrlDescription url;

    public ProbeEntry(ServerUrlDescription url) {
        this.url = url;
    }
}
