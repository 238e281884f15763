package app.form;

import app.host.HostProvider;
import app.screen.ScreenContext;
import app.session3.SessionProvider;

/**
 * The document form of app.field.FieldDescriptor under the name the radius overlay extends: its
 * screen context is the form's entries (a HostProvider). A context that is not a
 * HostProvider fails on construction.
 */
public class FieldDescriptor extends app.field.FieldDescriptor {
    public FieldDescriptor(ScreenContext context, SessionProvider session) {
        super((HostProvider) context, session);
    }
}
