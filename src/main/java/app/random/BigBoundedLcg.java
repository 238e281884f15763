/*
 * Sets up a linear congruential generator over BigInteger for bounds up to Long.MAX_VALUE. The
 * constructor seeds the state from System.nanoTime. It then takes as modulus the smallest power of
 * two greater than the inclusive bound, chosen from the static POWERS_OF_TWO table. Using
 * BigInteger lets the modulus reach 2^63, which a long cannot hold.
 */
package app.random;

import java.math.BigInteger;

public final class BigBoundedLcg {
    /**
     * Multiplier and increment for the recurrence; BoundedLcg writes the same constants inline.
     */
    public static final BigInteger MULTIPLIER = BigInteger.valueOf(1664525);
    public static final BigInteger INCREMENT = BigInteger.valueOf(1013904223);
    public BigInteger callCount;
    /**
     * Both seed and state take the same System.nanoTime reading, whose origin is arbitrary, so the
     * value may be negative.
     */
    public final BigInteger seed;
    public BigInteger state;
    public final BigInteger upperBound;
    /**
     * This is a power of two strictly greater than upperBound, so upperBound < limit <= 2 *
     * upperBound for any bound of at least 1.
     */
    public final BigInteger limit;

    public BigBoundedLcg(long toInclusive) {
        long nanoTime = System.nanoTime();
        if (toInclusive >= 0) {
            int i = 0;
            this.callCount = BigInteger.ZERO;
            this.seed = BigInteger.valueOf(nanoTime);
            this.state = BigInteger.valueOf(nanoTime);
            this.upperBound = BigInteger.valueOf(toInclusive);
            // smallest power of two above the bound
            while (i < POWERS_OF_TWO.length && this.upperBound.compareTo(POWERS_OF_TWO[i]) >= 0) {
                // Example: toInclusive 1000 stops at i = 10, because 2^10 = 1024 is the first
                // entry above 1000; toInclusive 0 stops at i = 0, giving limit 1.
                i++;
            }
            // Long.MAX_VALUE, the largest accepted bound, stops the loop at i = 63, so the length
            // check never lets i reach the end of the table.
            this.limit = POWERS_OF_TWO[i];
            return;
        }
        // A negative bound is rejected before any field is assigned.
        throw new IllegalArgumentException("toInclusive cannot be < 0");
    }

    /**
     * Holds 2^0 through 2^64, sixty-five entries in all; as a static field it is filled when the
     * class initialises, before any constructor reads it.
     */
    public static final BigInteger[] POWERS_OF_TWO = {
            BigInteger.ONE.shiftLeft(0),
            BigInteger.ONE.shiftLeft(1),
            BigInteger.ONE.shiftLeft(2),
            BigInteger.ONE.shiftLeft(3),
            BigInteger.ONE.shiftLeft(4),
            BigInteger.ONE.shiftLeft(5),
            BigInteger.ONE.shiftLeft(6),
            BigInteger.ONE.shiftLeft(7),
            BigInteger.ONE.shiftLeft(8),
            BigInteger.ONE.shiftLeft(9),
            BigInteger.ONE.shiftLeft(10),
            BigInteger.ONE.shiftLeft(11),
            BigInteger.ONE.shiftLeft(12),
            BigInteger.ONE.shiftLeft(13),
            BigInteger.ONE.shiftLeft(14),
            BigInteger.ONE.shiftLeft(15),
            BigInteger.ONE.shiftLeft(16),
            BigInteger.ONE.shiftLeft(17),
            BigInteger.ONE.shiftLeft(18),
            BigInteger.ONE.shiftLeft(19),
            BigInteger.ONE.shiftLeft(20),
            BigInteger.ONE.shiftLeft(21),
            BigInteger.ONE.shiftLeft(22),
            BigInteger.ONE.shiftLeft(23),
            BigInteger.ONE.shiftLeft(24),
            BigInteger.ONE.shiftLeft(25),
            BigInteger.ONE.shiftLeft(26),
            BigInteger.ONE.shiftLeft(27),
            BigInteger.ONE.shiftLeft(28),
            BigInteger.ONE.shiftLeft(29),
            BigInteger.ONE.shiftLeft(30),
            BigInteger.ONE.shiftLeft(31),
            BigInteger.ONE.shiftLeft(32),
            BigInteger.ONE.shiftLeft(33),
            BigInteger.ONE.shiftLeft(34),
            BigInteger.ONE.shiftLeft(35),
            BigInteger.ONE.shiftLeft(36),
            BigInteger.ONE.shiftLeft(37),
            BigInteger.ONE.shiftLeft(38),
            BigInteger.ONE.shiftLeft(39),
            BigInteger.ONE.shiftLeft(40),
            BigInteger.ONE.shiftLeft(41),
            BigInteger.ONE.shiftLeft(42),
            BigInteger.ONE.shiftLeft(43),
            BigInteger.ONE.shiftLeft(44),
            BigInteger.ONE.shiftLeft(45),
            BigInteger.ONE.shiftLeft(46),
            BigInteger.ONE.shiftLeft(47),
            BigInteger.ONE.shiftLeft(48),
            BigInteger.ONE.shiftLeft(49),
            BigInteger.ONE.shiftLeft(50),
            BigInteger.ONE.shiftLeft(51),
            BigInteger.ONE.shiftLeft(52),
            BigInteger.ONE.shiftLeft(53),
            BigInteger.ONE.shiftLeft(54),
            BigInteger.ONE.shiftLeft(55),
            BigInteger.ONE.shiftLeft(56),
            BigInteger.ONE.shiftLeft(57),
            BigInteger.ONE.shiftLeft(58),
            BigInteger.ONE.shiftLeft(59),
            BigInteger.ONE.shiftLeft(60),
            BigInteger.ONE.shiftLeft(61),
            BigInteger.ONE.shiftLeft(62),
            BigInteger.ONE.shiftLeft(63),
            BigInteger.ONE.shiftLeft(64),
    };
}
