package messages;

/**
 * A server's answer to a request made for a chat message (StatusRecorder hands it to the chat store
 * for that message's route).
 */
public interface ApiResult {
}
