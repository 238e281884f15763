/*
 * Combines the data source, state-change listener and controller view roles into one type.
 */
package app.ui2;

import app.controller.ControllerView;
import app.signin.DataSource;

import app.signin.StateChangeListener;

public interface AppEventListener extends DataSource, StateChangeListener, ControllerView {}
