package app.signin;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A view that shows the driver's photo (the image source of a profile screen): it reports its
 * image events to the observer given, and takes the photo source to obtain the photo from.
 */
public interface StateChangeListener {
    void observe(Consumer observer);

    void accept(PhotoSource profile);
}
