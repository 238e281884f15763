package app.dispatch4;

import children.ChildManager;
import children.ChildPage;

/** The child of the sign-in page flow that shows how the driver's sign-in stands (the sign-in status page). */
public final class SignInStatusChild extends ChildPage {
    public SignInStatusChild(ChildManager manager) {
        super(manager);
    }
}
