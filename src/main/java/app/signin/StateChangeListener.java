package app.signin;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A view that shows the driver's photo (the image source of a profile screen): it reports its
 * image events to the observer given, and takes the profile whose photo it shows.
 */
public interface StateChangeListener {
    void observe(Consumer observer);

    void accept(DriverProfile profile);
}
