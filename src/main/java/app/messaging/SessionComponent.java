package app.messaging;

/**
 * The session component the radius search follows: its scope's session view model gives the
 * profile updates and the driver's unit system.
 */
public final class SessionComponent {
    public final SessionScope scope;

    public SessionComponent(SessionScope scope) {
        this.scope = scope;
    }
}
