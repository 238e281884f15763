package app.support;

/** Whether the driver can get in touch with support: only when support's contact is known. */
public final class SupportAvailability {
    private SupportAvailability() {}

    public static boolean isAvailable(Object supportContact) {
        return supportContact != null;
    }
}
