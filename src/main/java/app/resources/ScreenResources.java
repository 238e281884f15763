package app.resources;

/** The texts of the wallet top-up screen. English only. */
public final class ScreenResources {
    public String topUpTitle() { return "Top up"; }

    public String topUpDescription() { return "Enter the amount to add to your wallet."; }
}
