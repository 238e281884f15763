package app.util;

/**
 * Process-wide flags of the registration flow. helpOpened is set when the driver taps "need help"
 * and cleared once the registration success screen has reported it.
 */
public final class FlowFlags {
    public static boolean helpOpened;

    private FlowFlags() {
    }
}
