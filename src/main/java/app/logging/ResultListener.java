package app.logging;

import java.util.HashSet;

/**
 * Callback for a result set or an error.
 */
public interface ResultListener {
    void onSuccess2(HashSet result);
    void onError2(Exception e);
}
