package app.dispatch4;

import children.ChildManager;
import children.ChildPage;

/** The child of the sign-in page flow that asks for the driver's own details (the user info page); outside demo mode it marks the demo step as not shown. */
public final class UserInfoChild extends ChildPage {
    public UserInfoChild(ChildManager manager) {
        super(manager);
    }
}
