package app.messaging;

/**
 * The session component the radius search follows: its scope's session view model gives the
 * profile updates and the driver's unit system. It is the object graph's push handler binding,
 * which the request handler and the job queue read as a MessageSource: its updates are the
 * session's profile updates. The job queue also hands it to the radius controller as its ComponentHolder.
 */
public final class SessionComponent implements MessageSource, ComponentHolder {
    public final SessionScope scope;

    public SessionComponent(SessionScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable getUpdates() {
        return scope.session.viewModel.updates;
    }
}
