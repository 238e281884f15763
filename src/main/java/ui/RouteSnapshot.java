package ui;

/** A screen's view that shows an order's route on a map (what an order screen attaches its route to). */
public interface RouteSnapshot {
}
