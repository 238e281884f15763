/*
 * A field descriptor built from a screen context and a session, adding nothing beyond its
 * superclass constructor.
 */
package app.encoding;

import app.form.FieldDescriptor;
import app.screen.ScreenContext;
import app.session3.SessionProvider;

public final class RadiusOverlayView extends FieldDescriptor {

    public RadiusOverlayView(ScreenContext context, SessionProvider session) {
        super(context, session);
    }

}
