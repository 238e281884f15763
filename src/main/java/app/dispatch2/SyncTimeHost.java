package app.dispatch2;

/** The clock-sync screen (DriverSyncTimeActivity) as its field extractors see it. */
public interface SyncTimeHost {
}
