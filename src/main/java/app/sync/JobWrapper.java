/*
 * A loop job in one of two forms chosen by kind. Kind 0 wraps a ConnectionAction and an optional
 * Supplier of its description, and delegates execution to the action. Any other kind wraps a
 * RequestMessage envelope with its connection and defers to DispatchSupplier kind 7 with itself.
 * Both forms report isLogged true.
 */
package app.sync;

import app.api.RequestMessage;
import app.tasks2.DispatchSupplier;
import app.session2.ConnectionManager;

import java.util.List;
import java.util.function.Supplier;
import io.reactivex.rxjava3.core.Completable;

public final class JobWrapper extends connection.IncomingEnvelope implements Job {
  public final Object payload;
  public final Object describer;
  public final int kind;

  public JobWrapper(int kind, Object payload, Object describer) {
    // As an envelope (kind 1, DispatchSupplier kind 7): the RequestMessage and the connection it came on.
    super(payload, describer, null);
    this.kind = kind;
    this.payload = payload;
    this.describer = describer;
  }

  @Override
  public Completable execute(ConnectionManager connection) {
    switch (this.kind) {
      case 0: 
        return ((ConnectionAction) payload).execute(connection);
      default:
        return Completable.defer(new DispatchSupplier(7, this, connection));
    }
  }

  @Override
  public String describe() {
    switch (this.kind) {
      case 0:
        Supplier<String> s = (Supplier<String>) describer;

        return s != null ? s.get() : null;

      default:
        RequestMessage envelope = (RequestMessage) payload;
        List messages = envelope.messages;

        // An envelope with id 40 and 3 messages gives "Envelope: envelopMessageCount=3
        // envelopeId=40"; a null list counts as 0.
        return "Envelope: envelopMessageCount=" 
            + (messages != null ? messages.size() : 0) 
            + " envelopeId=" 
            + envelope.envelopeId;
    }
  }

  @Override
  public boolean isLogged() {
    switch (this.kind) {
      case 0: return true;
      
      default:
        return true;
    }
  }
}
