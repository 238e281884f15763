package measurement;

/**
 * Stands in for Firebase Analytics' AppMeasurementService helper (obfuscated in
 * play-services-measurement): the service it works for and the log it writes to.
 */
public final class ServiceHelper {
    public final Object service;
    public final MeasurementLog log = new MeasurementLog();

    public ServiceHelper(Object service) {
        this.service = service;
    }

    public MeasurementLog logger() {
        return log;
    }
}
