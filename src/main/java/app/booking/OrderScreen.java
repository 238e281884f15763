package app.booking;

import app.maps.layer.LocationListener;

/** A screen with an order on a map: it takes the map layer's location callback. */
public interface OrderScreen extends LocationListener {
}
