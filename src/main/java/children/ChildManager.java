package children;

import app.ui.contract.ScreenTransition;
import logging.Logger;

/**
 * Runs a flow of pages (children): its environment (the navigator that opens the pages and the
 * storage of what the flow remembers), the transition pages open with, whether the app runs in
 * demo mode, and its log. formatCall writes a page call for the trace log.
 */
public abstract class ChildManager {
    public final Logger logger = Logger.forClass(getClass());
    public final Environment environment;
    public ScreenTransition pageTransition = ScreenTransition.RIGHT_TO_LEFT;
    public boolean demoMode;
    public boolean useDefaultTransition;

    public ChildManager(Environment environment) {
        this.environment = environment;
    }

    /** "Owner.method(arg1, arg2)". */
    public static String formatCall(String owner, String method, Object[] args) {
        StringBuilder text = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(args[i]);
        }
        return text.append(')').toString();
    }

    /** Where a flow runs: the navigator (a navigation.PageNavigator) and its storage. */
    public static final class Environment {
        public final Object navigator;
        public final app.storage.Credentials storage;

        public Environment(Object navigator, app.storage.Credentials storage) {
            this.navigator = navigator;
            this.storage = storage;
        }
    }
}
