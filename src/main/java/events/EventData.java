package events;

/**
 * The server's answer to a declined offer as the decline's consumer takes it (app.fetch.ResultMapper kind 20
 * only checks the type): app.messages.OfferResponse is one. It carries no data of its own.
 */
public interface EventData {
}
