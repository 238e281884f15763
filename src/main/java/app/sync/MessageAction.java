/*
 * Turns a received message into connection work by kind. Kind 1 passes any message to the
 * connection's handleMessage. Kind 0 and every other kind cast it to a ResponseMessage and run a
 * ResponseTask with its request id and payload. The cast happens in execute, so a non-response
 * message fails there.
 */
package app.sync;

import app.api.ResponseMessage;
import app.protocol.Message;
import app.session2.ConnectionManager;
import transport.ResponseTask;
import io.reactivex.rxjava3.core.Completable;

public final class MessageAction implements ConnectionAction {
  public final int kind;

  public final Message message;

  public MessageAction(Message message, int kind) {
    this.kind = kind;
    this.message = message;
  }

  @Override
  public Completable execute(ConnectionManager connection) {
    switch (this.kind) {
      case 0:
        ResponseMessage x =
            (ResponseMessage) this.message;

        return Completable.fromAction(new ResponseTask(
                    connection, x.requestId, x.payload
                  ));
      
      case 1: return connection.handleMessage(this.message);

      default:
        ResponseMessage y =
            (ResponseMessage) this.message;
        
        return Completable.fromAction(new ResponseTask(
                    connection, y.requestId, y.payload
                  ));
    }
  }
}
