/*
 * Feeds RxJava values into a DriverLocationController, with eventType picking how each value is
 * read. Type 0 is the driver's own location, type 1 an identifier whose marker is removed, and any
 * other type a timestamp in milliseconds that refreshes the marker.
 */
package app.driver;

import app.api.Identifier;
import app.api.Location2;
import app.route.DriverLocationController;
import app.maps.layer.CircleOverlay;
import io.reactivex.rxjava3.functions.Consumer;

public final class DriverMapConsumer implements Consumer {
	public final int eventType;
	public final DriverLocationController target;

	public DriverMapConsumer(DriverLocationController target, int eventType) {
		this.eventType = eventType;
		this.target = target;
	}

	@Override
	public final void accept(Object object) {
		switch (eventType) {
			case 0:
				Location2 location = (Location2) object;
				DriverLocationController updMarkerController = target;
				// The location is copied before it is stored. The first non-null location makes a
				// hidden controller visible and refreshes it with false as the first argument,
				// while an already visible controller refreshes with true.
				updMarkerController.driverLocation = location != null ? location.copy() : null;
				updMarkerController.refreshMarker();
				if (!updMarkerController.isVisible) {
					if (updMarkerController.driverLocation != null) {
						updMarkerController.isVisible = true;
						updMarkerController.refresh(false, true);
						return;
					}
					return;
				} else {
					updMarkerController.refresh(true, true);
					return;
				}
			case 1:
				CircleOverlay toRemoveMarker = (CircleOverlay) target.markersByKey.remove((Identifier) object);
				if (toRemoveMarker != null) {
					toRemoveMarker.remove();
					return;
				}
				return;
			default:
				target.lastUpdateMillis = ((Long) object).longValue();
				target.refreshMarker();
				return;
		}
	}
}
