package app.factory;

/** The Stripe account information screen (DriverStripeInfoActivity) as its field extractors see it. */
public interface ScreenContext {
}
