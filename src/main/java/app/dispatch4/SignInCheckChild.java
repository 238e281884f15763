package app.dispatch4;

import children.ChildManager;
import children.ChildPage;

/** The child of the sign-in page flow that checks the sign-in again and shows its status page. */
public final class SignInCheckChild extends ChildPage {
    public SignInCheckChild(ChildManager manager) {
        super(manager);
    }
}
