/*
 * Immutable two-value tuple with value equality: two pairs are equal when both are exactly Pair2
 * and their components are equal in order, and the hash combines the components in the same order.
 */
package util.tuple;

import util.StatusChecker;

public final class Pair2 extends StatusChecker {
    public final Object first;
    public final Object second;

    public Pair2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (obj.getClass() != Pair2.class)) {
            return false;
        }

        final Pair2 other = (Pair2) obj;
        // Both components of this pair must be non-null, or equals throws NullPointerException.
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        int hash = this.first.hashCode();
        // Order matters: components hashing to 1 and 2 give 31*1+2 = 33, and swapped they give
        // 31*2+1 = 63. Overflow wraps silently.
        hash = (31 * hash) + (this.second.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // Pair2("a", "b") prints as (1=a, 2=b).
        return "(1=" + this.first + ", 2=" + this.second + ")";
    }
}
