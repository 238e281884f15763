package app.buffers;

/**
 * Back-off delays (ms) with a cursor: callers take delays[position] and advance it up to
 * maxPosition, so repeated failures keep the last, longest delay. Not thread-safe.
 */
public final class LongRingBuffer {
    public final long[] delays;
    public final int maxPosition;
    public int position;

    public LongRingBuffer(long[] delays) {
        this.delays = delays;
        this.maxPosition = delays.length - 1;
    }
}
