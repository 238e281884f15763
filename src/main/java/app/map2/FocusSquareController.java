package app.map2;

import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The map fragment's subscriptions for its focus square, held per map: the camera move and zoom
 * ones, a replaceable one, named ones, and the my-location, drag and camera groups. The fragment
 * builds it once the view and the map exist (updateFocusSquare) and, when the map goes
 * (onMapDestroyed), disposes all of them and drops it. No file subscribes into these yet, so
 * the disposal finds them empty.
 */
public final class FocusSquareController {
    public final GoogleMap map;
    /** The parent of the fragment's view. */
    public final ViewParent parent;
    /** Told about the fragment's focus square; replaced on each updateFocusSquare. */
    public FocusSquareListener focusListener;
    public Disposable moveSubscription;
    public Disposable zoomSubscription;
    /** One subscription that a new one replaces (the old one is disposed). */
    public final Slot subscription = new Slot();
    public final Map<String, Disposable> namedSubscriptions = new HashMap<>();
    public final List<Disposable> myLocationProvider = new ArrayList<>();
    public final List<Disposable> dragSubscriptions = new ArrayList<>();
    public final List<Disposable> cameraHolder = new ArrayList<>();

    public FocusSquareController(GoogleMap map, ViewParent parent) {
        this.map = map;
        this.parent = parent;
    }

    /** Disposes each subscription of the group and empties the group. */
    public void unsubscribeAll(Collection<Disposable> subscriptions) {
        for (Iterator<Disposable> it = subscriptions.iterator(); it.hasNext(); ) {
            Disposable d = it.next();
            if (d != null) {
                d.dispose();
            }
            it.remove();
        }
    }

    /** A single replaceable subscription: setting a new one (or null) disposes the one before. */
    public static final class Slot {
        public Disposable value;

        public void setValue(Disposable next) {
            Disposable previous = value;
            value = next;
            if (previous != null && previous != next) {
                previous.dispose();
            }
        }
    }
}
