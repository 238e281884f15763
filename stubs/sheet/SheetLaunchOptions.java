package sheet;

/** Stands in for Stripe's ElementsSessionContext (not in financial-connections 20.32.0): the payment session the sheet belongs to. */
public final class SheetLaunchOptions {
    public final String sessionId;

    public SheetLaunchOptions(String sessionId) { this.sessionId = sessionId; }
}
