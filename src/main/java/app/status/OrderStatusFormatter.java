/*
 * Turns an order state into one fixed English phrase, with several states sharing a phrase. Any
 * state without its own case falls back to the cancelled title from texts.
 */
package app.status;

import app.localization.LocalizedString;
import app.messages.OrderState;

/** The order status line of the trip screens: a short text for the order's state. */
public final class OrderStatusFormatter {
    private OrderStatusFormatter() {
    }

    public static String format(OrderState state, LocalizedString texts) {
        // A missing state gives an empty line. texts is read only in the default branch, so every
        // listed state works without it.
        if (state == null) {
            return "";
        }
        switch (state) {
            case SEARCH: return "Looking for a driver";
            case STARTED:
            case ASSIGNED: return "On the way to the passenger";
            case ARRIVED: return "Waiting for the passenger";
            case TRANSFERRING: return "On the way to the destination";
            case REVIEW_SUMMARY:
            case PAYMENT: return "Payment";
            case FINISHED_PAID:
            case FINISHED_UNPAID: return "Finished";
            default: return texts.getCancelledTitle();
        }
    }
}
