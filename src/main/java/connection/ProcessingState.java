package connection;

/**
 * How far a session has processed the messages it received: the id of the last one (a Long, null
 * before any) and the order messages of one envelope are handled in (null: as received).
 */
public final class ProcessingState {
    public volatile Object lastProcessedId;
    public volatile Object comparator;
}
