/*
 * Callback pair: receives an updated key set or the update failure.
 */
package app.logging;

import java.util.HashSet;

public interface ResultListener {
    void onKeysUpdated(HashSet result);
    void onUpdateError(Exception e);
}
