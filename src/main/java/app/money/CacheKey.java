/*
 * An immutable pair of ints that serves as a map key; two keys are equal only when both fields
 * match.
 */
package app.money;

public final class CacheKey {

    public final int first;
    public final int second;

    public CacheKey(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            return this.first == cacheKey.first && this.second == cacheKey.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields in order. For example, first 0 and second 2 give (0*31+2)*31+1 = 63.
        return (((this.first * 31) + this.second) * 31) + 1;
    }

}
