package tracking;

/** A tracker that an EncoderAdapter of kind 11 holds; it must not be null. */
public interface TrackerHandle {
}
