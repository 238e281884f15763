package statusmapping;

import app.messages.OrderState;
import order.StatusAction;

/** The order state a driver's status action moves the order to; null for no action. */
public final class StatusActions {
    private StatusActions() {
    }

    public static OrderState targetStatus(StatusAction action) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case ARRIVE:
                return OrderState.ARRIVED;
            case START_TRIP:
                return OrderState.TRANSFERRING;
            case FINISH_TRIP:
                return OrderState.REVIEW_SUMMARY;
            default:
                return null;
        }
    }
}
