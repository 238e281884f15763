/*
 * Handles one incoming message when get is called (ErrorHandler defers it), returning a
 * Completable for the immediate part and queueing slower work as jobs on the handler's
 * ConnectionLoop. The message id picks the path. Envelopes are acknowledged on the current socket
 * and queued, and acknowledgements go to the acknowledgements subject. Responses and unknown ids
 * are queued as MessageAction jobs, a connected event is answered with a Pong, and a Pong feeds
 * the time range through PingAction. A null message only warns; an uninitialized one yields an
 * error Completable.
 */
package app.sync;

import app.messages.Acknowledge;
import app.api.ConnectedEvent;
import app.api.Pong;
import app.api.RequestMessage;
import app.factory.ValueSupplier;
import logging.Logger;
import app.protocol.Message;
import app.socket2.SocketConnection;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

public final class MessageHandler implements Supplier {
  public final ConnectionHandler state;
  public final Message message;
  public final SocketConnection connection;
  /**
   * Local receive time supplied by the caller; it stamps the Pong reply and the pong measurement.
   */
  public final long receiveTime;

  public MessageHandler(
      ConnectionHandler state,
      Message message,
      SocketConnection connection,
      long receiveTime) {
    this.state = state;
    this.message = message;
    this.connection = connection;
    this.receiveTime = receiveTime;
  }

  @Override
  public Object get() {
    // Acks and Pong replies go over whatever socket connectionRef holds at that moment, not the
    // connection field; when it holds null nothing is sent.
    final AtomicReference<SocketConnection> socketConnection = state.connectionRef;
    final ConnectionLoop connectionLoop = state.loop;
    final Logger logger = state.logger;
    Message message = this.message;
    SocketConnection connection = this.connection;

    if (message == null) {
      logger.warn(
          "A null message is received from connection "
            .concat(String.valueOf(connection))
      );
      return Completable.complete();
    }

    if (!message.isInitialized()) {
      String formattedMessage = "Not initialized message received from connection "
          + connection
          + ": "
          + message
      ;

      return Completable.error(new Exception(formattedMessage));
    }

    switch (message.getId()) {
      case 2:
        RequestMessage envelope = (RequestMessage) message;
        List messages = envelope.messages;

        if (messages != null) {
          // acknowledge the last message of the envelope
          long id =
              envelope.envelopeId 
                + messages.size() 
                - 1L
              ;
          Acknowledge envelopeResponse = new Acknowledge();

          // The id names the envelope's last message: envelopeId 40 with 3 messages acks 42, and
          // an empty list acks envelopeId - 1 and still queues the envelope.
          envelopeResponse.acknowledgeId = id;
          SocketConnection localSocketConnection = 
              (SocketConnection) socketConnection.get();

          if (localSocketConnection != null) {
            localSocketConnection.send(envelopeResponse);
          }

          // Queued after the ack is sent, so the ack does not wait for the envelope's jobs to run.
          connectionLoop.submit(new JobWrapper(1, envelope, connection));
        } else {
          logger.warn(
              "Null messages are received in the envelope: " 
                  + envelope 
                  + " from connection " 
                  + connection
          );
        }
        
        return Completable.complete();

      case 3:
        state.acknowledgements.onNext(((Acknowledge) message).acknowledgeId);
        return Completable.complete();

      case 4:
        MessageAction action = new MessageAction(message, 0);
        MessageDescriber fallback = new MessageDescriber(message, 0);

        JobWrapper wrapper = new JobWrapper(0, action, fallback);

        connectionLoop.submit(wrapper);

        // A pong answering a request (the time sync page asking the time) narrows the server
        // clock's range as a ping's pong does (handled as one).
        Message answer = ((app.api.ResponseMessage) message).payload;
        if (answer instanceof Pong) {
          // Handled with the same receive time; the Pong's Completable becomes this call's result,
          // after the response job was already queued.
          return new MessageHandler(state, answer, connection, receiveTime).get();
        }
        return Completable.complete();

      case 6:
        ConnectedEvent connected = (ConnectedEvent) message;
        Pong reply = new Pong();
        
        // The event's sentAt is echoed back as pingTime, with the local receive time as time.
        reply.pingTime = connected.sentAt;
        reply.time = receiveTime;

        SocketConnection localSocketConnection = 
            (SocketConnection) socketConnection.get();

        if (localSocketConnection != null) {
          localSocketConnection.send(reply);
        }

        return Completable.complete();

      case 7:
        Pong pong = (Pong) message;

        long sentAt = pong.pingTime;
        long receivedAt = receiveTime;
        long serverTime = pong.time;

        // A negative round trip is logged and dropped, which keeps AdjustRangesTask's min > max
        // check from firing on this path.
        if (receivedAt - sentAt < 0L) {
          String formattedMessage =
              "Received ping is ignored cause it is less 0: ping sent at="
                  + sentAt
                  + ", pong received at="
                  + receivedAt
                  + ", server time="
                  + serverTime;

          logger.debug(formattedMessage);
          return Completable.complete();
        }

        // Sent 1000, received 1100 and server time 5050 schedule PingAction(100, 4050).
        return state.schedule(
            new PingAction(
                receivedAt - sentAt,
                serverTime - sentAt
            ), 
            new ValueSupplier(3));
      
      default:
        // Other ids reach connection.handleMessage through a queued job.
        MessageAction action0 = new MessageAction(message, 1);
        MessageDescriber fallback0 = new MessageDescriber(message, 1);
        
        connectionLoop.submit(new JobWrapper(0, action0, fallback0));
        return Completable.complete();
    }
  }
}
