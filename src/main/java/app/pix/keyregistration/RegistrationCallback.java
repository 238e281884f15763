package app.pix.keyregistration;

import app.model.TaggedValue;
import app.signin.DataSource;
import app.signin.PhotoSource;

import java.util.function.Consumer;

/**
 * A Consumer of a screen's current host, picked by kind. Kind 9: the host takes a photo from the
 * source that the event target carries (the vehicle form's OBTAIN_IMAGE). Every kind is
 * read as kind 9, so the target must be an event holding a PhotoSource and the host a DataSource.
 */
public final class RegistrationCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public RegistrationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        PhotoSource source = (PhotoSource) ((TaggedValue) target).value;
        ((DataSource) host).requestPhoto(source);
    }
}
