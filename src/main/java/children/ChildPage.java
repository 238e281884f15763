package children;

/**
 * A child of a page flow: its manager, its trace of page calls, and the navigator that opens its
 * page (the manager's).
 */
public abstract class ChildPage {
    public final ChildManager manager;

    public ChildPage(ChildManager manager) {
        this.manager = manager;
    }

    public void trace(String method, Object[] args) {
        manager.logger.log(loglevel.LogLevel.TRACE, null, ChildManager.formatCall(getClass().getSimpleName(), method, args));
    }

    public Object navigator() {
        return manager.environment.navigator;
    }
}
