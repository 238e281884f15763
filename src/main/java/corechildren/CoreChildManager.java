package corechildren;

import children.ChildManager;

/** The page flow of the app's shared pages (payments, 3-D Secure). */
public final class CoreChildManager extends ChildManager {
    public CoreChildManager(Environment environment) {
        super(environment);
    }
}
