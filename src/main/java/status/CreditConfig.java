package status;

/** The driver's credit feature settings; the side menu shows a credit entry only when enabled. */
public final class CreditConfig {
    public boolean enabled;
}
