package driverchildren;

import children.ChildManager;

/** The page flow of the driver screens; useDefaultTransition opens the main page with the system's transition. */
public final class DriverChildManager extends ChildManager {
    public DriverChildManager(Environment environment) {
        super(environment);
    }
}
