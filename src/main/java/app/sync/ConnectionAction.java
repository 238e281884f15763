package app.sync;

import app.session2.ConnectionManager;

/**
 * An operation to run against a connection, returning the work to subscribe to.
 */
public interface ConnectionAction {
  Kh.a_2 execute(ConnectionManager connection);
}
