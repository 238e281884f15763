package events;

/** An event a consumer only has to accept; it carries no data of its own. */
public final class EventData {
}
