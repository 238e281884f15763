package driverchildren;

import children.ChildManager;
import children.ChildPage;

/** The child that lets the driver pick a work profile; selectProfileShown once its page opened. */
public final class SelectProfileChild extends ChildPage {
    public boolean selectProfileShown;

    public SelectProfileChild(ChildManager manager) {
        super(manager);
    }
}
