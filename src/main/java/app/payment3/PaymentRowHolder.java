/*
 * Marker interface over ControllerView. ActivityFieldGetter casts its input to this type before
 * casting to NotificationsActivity.
 */
package app.payment3;

import app.controller.ControllerView;

public interface PaymentRowHolder extends ControllerView {
}
