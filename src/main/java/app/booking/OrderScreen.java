package app.booking;

import app.maps.layer.LocationListener;
import app.ui.contract.NavigationListener;

/**
 * A screen with an order on a map: it takes the map layer's location callback, and it is the
 * navigation view its offer panel (a BaseController) is bound to and let go from.
 */
public interface OrderScreen extends LocationListener, NavigationListener {
}
