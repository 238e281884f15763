package app.state;

/** App-wide state object the module provider creates for ids 26 and above; no caller reads its members yet. */
public final class AppState {
}
