/*
 * Immutable three-value tuple with value equality: two triples are equal when both are exactly
 * Triple and all three components are equal in order, and the hash folds the components in the
 * same order.
 */
package util.tuple;

import util.StatusChecker;

public final class Triple extends StatusChecker {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (obj.getClass() != Triple.class)) {
            return false;
        }

        final Triple other = (Triple) obj;
        // All three components of this triple must be non-null, or equals throws
        // NullPointerException once it reaches a null one.
        return this.first.equals(other.first) && this.second.equals(other.second) && this.third.equals(other.third);
    }

    @Override
    public final int hashCode() {
        // hashCode needs non-null components too; a null component throws NullPointerException.
        int hash = this.first.hashCode();
        hash = (31 * hash) + (this.second.hashCode());
        // For components hashing to 1, 2 and 3: 1, then 31*1+2 = 33, then 31*33+3 = 1026.
        hash = (31 * hash) + (this.third.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // Triple("a", "b", "c") prints as (1=a, 2=b, 3=c).
        return "(1=" + this.first + ", 2=" + this.second + ", 3=" + this.third + ")";
    }
}
