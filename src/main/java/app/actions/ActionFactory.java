package app.actions;

import app.details.HeaderHolder;
import app.driver.DriverScreenView;
import app.info.HeaderHolderTwo;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the help screens, picked by kind: 5 the help entries (HeaderHolderTwo),
 * any other the help details (HeaderHolder). Their content is set when the view is made.
 */
public final class ActionFactory extends DriverScreenView {
    public ActionFactory(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return kind == 5 ? new HeaderHolderTwo(this) : new HeaderHolder(this);
    }
}
