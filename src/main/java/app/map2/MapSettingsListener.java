/*
 * When the map is ready, the my-location layer is shown only if the screen has not asked to focus
 * on a square.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;


public final class MapSettingsListener implements OnMapReadyCallback {
	public final MapFragmentBase settings;

	@Override
	public final void onMapReady(final GoogleMap map) {
		map.setMyLocationEnabled(!settings.focusSquareRequested);
	}

	public MapSettingsListener(final MapFragmentBase screen) {
		this.settings = screen;
	}
}
