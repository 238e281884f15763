/*
 * Resolves the short name of the first ConsentSettings entry whose class can be loaded, once, when
 * the class is initialised. Each miss is logged under tag "e".
 */
package app.loader;

import iterators.IndexedIterator;

import android.util.Log;

public final class ImplementationLookup {
    public static final String implementationName;

    // Picks the first candidate whose class is present on the classpath.
    static {
        final IndexedIterator iterator = new IndexedIterator(ConsentSettings.entries, 1);
        ConsentSettings found = null;
        while (iterator.hasNext()) {
            final ConsentSettings candidate = (ConsentSettings) iterator.next();
            final String className = candidate.className;
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                Log.d("e", className + " not found: " + e);
                continue;
            }
            found = candidate;
            break;
        }
        // Stays null when no candidate loads, including when there are no entries at all.
        implementationName = found != null ? found.shortName : null;
    }
}
