package app.tasks2;

import io.reactivex.rxjava3.functions.Action;

/** Runs when a list service's stream ends, by kind: 2 clears the local copy of the notifications. */
public final class ServiceMapper implements Action {
    public final MeasurementService service;
    public final int kind;

    public ServiceMapper(MeasurementService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (service.localSource) {
            service.localSource.index.entries.clear();
            service.localSource.byId.clear();
        }
    }
}
