package status;

/** Keeps the online status the driver chose last (null until the driver has chosen). */
public final class OnlineStatusStore {
    public Boolean online;
}
