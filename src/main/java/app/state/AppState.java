package app.state;

/** App-wide state object the module provider creates for ids 26 and above; the platform graph hands it out as its state holder. */
public final class AppState extends platform.StateHolder {
}
