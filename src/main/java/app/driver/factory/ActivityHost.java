/*
 * Joins NavigationListener, LocationListener and ActivityCallbacks into one type, and
 * ActivityAccessor casts its input through it.
 */
package app.driver.factory;

import app.ui.contract.NavigationListener;

import app.maps.layer.LocationListener;

import app.core.activity.ActivityCallbacks;

public interface ActivityHost extends NavigationListener, LocationListener, ActivityCallbacks {}
