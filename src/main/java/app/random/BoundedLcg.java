/*
 * Returns pseudo-random ints from 0 up to an inclusive bound. It runs a linear congruential
 * generator modulo the smallest power of two above the bound and rejects draws that exceed the
 * bound. The constructor seeds from System.currentTimeMillis and fixes the modulus. nextBoundedInt
 * then advances the shared state and call counter.
 */
package app.random;

public final class BoundedLcg {
    public static final long[] POWERS_OF_TWO = {1L, 2L, 4L, 8L, 16L, 32L, 64L, 128L, 256L, 512L, 1024L, 2048L, 4096L, 8192L, 16384L, 32768L, 65536L, 131072L, 262144L, 524288L, 1048576L, 2097152L, 4194304L, 8388608L, 16777216L, 33554432L, 67108864L, 134217728L, 268435456L, 536870912L, 1073741824L, 2147483648L, 4294967296L};
    public int callCount;
    public final long seed;
    public long state;
    public final int upperBound;
    public final long limit;

    public BoundedLcg(int toInclusive) {
        long currentTimeMillis = System.currentTimeMillis();
        if (toInclusive >= 0) {
            int index = 0;
            this.callCount = 0;
            this.seed = currentTimeMillis;
            this.state = currentTimeMillis;
            this.upperBound = toInclusive;
            // smallest power of two above the bound
            while (index < 33 && toInclusive >= POWERS_OF_TWO[index]) {
                index++;
            }
            this.limit = POWERS_OF_TWO[index];
            return;
        }
        throw new IllegalArgumentException("toInclusive cannot be < 0");
    }

    /**
     * Example: bound 5 gives limit 8, so draws of 6 or 7 are discarded and drawn again. Because
     * bound + 1 is more than half of limit, more than half of all possible draws are kept.
     */
    public final int nextBoundedInt() {
        long next;
        do {
            // restart from the seed once a full period has been used
            this.callCount++;
            if (((long) this.callCount) > this.limit) {
                this.state = this.seed;
                this.callCount = 1;
            }
            long current = this.state;
            long modulus = this.limit;
            next = ((current * 1664525) + 1013904223) % modulus;
            this.state = next;
        } while (next > ((long) this.upperBound));
        // The cast loses nothing, because the loop exits only once next is at most upperBound, an
        // int.
        return (int) next;
    }
}
