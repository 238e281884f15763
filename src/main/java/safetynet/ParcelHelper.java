package safetynet;

/**
 * Parcel settings shared by the SafetyNet transactions: flag is the write flag (0, none).
 */
public final class ParcelHelper {
    public static int flag;

    private ParcelHelper() {
    }
}
