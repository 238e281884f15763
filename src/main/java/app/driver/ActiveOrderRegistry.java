package app.driver;

/**
 * A driver screen that stands for the active order itself (BaseScreen.shouldDisplayBanner): such a
 * screen does not start its status controller, so no incoming offer is opened over it.
 */
public interface ActiveOrderRegistry {
}
