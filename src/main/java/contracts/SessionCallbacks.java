package contracts;

import app.api.Location2;
import io.reactivex.rxjava3.core.Completable;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * What the driver session is told by its location and route components: new locations, route fork
 * and item changes, and its start, failure and reset.
 */
public interface SessionCallbacks {
    void onLocationUpdate(Location2 location);

    void onMainForkChanged(AbstractList list);

    void onPreFilteredStateChanged(boolean preFiltered, AbstractList list);

    void onItemsUpdated(ArrayList list);

    Completable startRequest();

    Completable onError(Throwable error);

    void onReset();
}
