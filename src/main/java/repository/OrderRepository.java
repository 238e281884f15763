package repository;

import app.trips.TripBase;

import data.AppComponent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The driver's orders as a working order screen sees them: the running orders, the changes of one
 * trip, and the order updates as they come (also the offers' view, AppComponent).
 */
public interface OrderRepository extends AppComponent {
    Observable observeOrders();

    Observable observeTrip(TripBase trip);

    PublishSubject observeUpdates();
}
