package drivernavigation;

import navigation.PageNavigator;

/** The driver screens' page navigator (main, on the way, payment and its status). */
public interface DriverPageNavigator extends PageNavigator {
}
