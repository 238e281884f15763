package app.tripflow;

/** A screen of the trip flow that closes itself once the trip needs it no more (a passed fee check). */
public interface TripScreen {
    void finish();
}
