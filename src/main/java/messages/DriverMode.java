package messages;

/** How a driver works: a real account, or a demo account that only shows the app. */
public enum DriverMode {
    REGULAR,
    DEMO
}
