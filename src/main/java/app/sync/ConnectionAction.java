/*
 * A piece of connection work, expressed as a Completable built per connection.
 */
package app.sync;

import app.session2.ConnectionManager;
import io.reactivex.rxjava3.core.Completable;

public interface ConnectionAction {
  Completable execute(ConnectionManager connection);
}
