/*
 * A final FieldDescriptor that passes its host provider and session provider straight to the
 * parent constructor and adds nothing else.
 */
package app.ui3;

import app.field.FieldDescriptor;

import app.host.HostProvider;
import app.session3.SessionProvider;

public final class BaseViewDelegate extends FieldDescriptor {
    public BaseViewDelegate(HostProvider getHost, SessionProvider getUiSessionStateGateway) {
        super(getHost, getUiSessionStateGateway);
    }
}
