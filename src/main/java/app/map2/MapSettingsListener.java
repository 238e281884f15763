package app.map2;

import com.google.android.gms.maps.GoogleMap;


public final class MapSettingsListener implements T4.b_2 {
	public final MapFragmentBase settings;

	@Override
	public final void a(final GoogleMap map) {
		// The map setting is turned on only while no focus square is requested.
		map.setMyLocationEnabled(!settings.focusSquareRequested);
	}

	public MapSettingsListener(final MapFragmentBase screen) {
		this.settings = screen;
	}
}
