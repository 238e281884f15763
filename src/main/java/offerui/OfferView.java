package offerui;

import map.RouteView;

/** The view of an incoming offer: a route view that also shows the offer. */
public interface OfferView extends RouteView {
}
