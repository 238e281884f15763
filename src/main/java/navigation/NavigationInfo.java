/*
 * Wraps a map of entries and bases equality, hashing and text on that map, so two instances
 * holding equal maps are equal and hash alike.
 */
package navigation;

import java.util.HashMap;

import lambdas.IndexedLambda;
import app.util.CollectionUtils;

public final class NavigationInfo {
    public final HashMap entries;

    public NavigationInfo(HashMap entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same class, so null or any other type is unequal.
        if (obj == null || (NavigationInfo.class != obj.getClass())) return false;
        return this.entries.equals(((NavigationInfo) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationInfo{" + CollectionUtils.join(this.entries.entrySet(), ", ", new IndexedLambda(8)) + "}";
    }
}
