package app.map2;

import app.screen.MapScreen;

public final class MapSettingsListener implements T4.b_2 {
	public final MapFragmentBase settings;

	@Override
	public final void a(final Md.e_2 map) {
		// The map setting is turned on only while no focus square is requested.
		map.q(!settings.focusSquareRequested);
	}

	public MapSettingsListener(final MapScreen screen) {
		this.settings = screen;
	}
}
