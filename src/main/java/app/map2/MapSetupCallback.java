package app.map2;

import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Hands the ready map to its fragment and runs the fragment's setup (applyPaddingIfPending), so padding set
 * before the map existed is applied now. view is the fragment view it was requested for.
 */
public final class MapSetupCallback implements OnMapReadyCallback {
    public final MapFragment fragment;
    public final View view;

    public MapSetupCallback(final MapFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onMapReady(final GoogleMap map) {
        fragment.map = map;
        fragment.applyPaddingIfPending();
    }
}
