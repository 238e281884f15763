package dispatch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import app.model.TaggedValue;
import java.util.function.Consumer;
import logging.Logger;

/**
 * Hands a page's event to its screen (the activity it shows on), by kind: 6 a notice's link (the
 * event's value, a URL) opened in the app that views it. A link no app opens is logged and left.
 */
public final class ObjectPairConsumer implements Consumer<Object> {
    public static final Logger LOG = Logger.forClass(ObjectPairConsumer.class);
    public final TaggedValue event;
    public final int kind;

    public ObjectPairConsumer(TaggedValue event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object screen) {
        if (kind != 6) {
            throw new IllegalArgumentException("ObjectPairConsumer kind " + kind);
        }
        String url = (String) event.value;
        try {
            ((Activity) screen).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LOG.warn("No app opens " + url);
        }
    }
}
