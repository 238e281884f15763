package app.screens;

import app.signin.PhotoSource;
import app.signin.StateChangeListener;
import app.ui2.ScreenState;
import app.ui2.ActivityFieldExtractor;
import app.ui2.AppEventListener;
import app.util.CollectionUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Waits for an image source from screen state and forwards its events into sourceSubject.
 */
public final class ImageSourceHolder
        implements ListenerContract {

    /** The image events, as the photo field's stream (the settings screen binds it as a text field's changes). */
    public final app.input.UserInfoPresenter sourceSubject;
    public final ActivityFieldExtractor imageSourceProvider;
    public StateChangeListener imageSource;
    public PhotoSource pendingCallback;

    public ImageSourceHolder(ScreenState state, ActivityFieldExtractor provider) {
        sourceSubject = new app.input.UserInfoPresenter();
        imageSourceProvider = provider;
        state.register(this);
    }

    @Override
    public final void onRemoved(Object state) {
        imageSource = null;
    }

    @Override
    public final void onAdded(Object d) {
        // A value that is not an AppEventListener fails the cast before the null check is reached.
        imageSource = (AppEventListener) d;
        if (imageSource == null) {
            throw new RuntimeException("Failed to get image source for " + CollectionUtils.describe(d));
        }
        // A new forwarder is attached on every onAdded, including repeated ones.
        imageSource.observe(new SubjectForwarder(sourceSubject, 0));

        // A profile set before the source arrived is applied once, then dropped.
        if (pendingCallback != null) {
            imageSource.accept(pendingCallback);
            pendingCallback = null;
        }
    }
}
