/*
 * Marks a controller view as a receiver component and adds no members.
 */
package app.receiver;

import app.controller.ControllerView;

public interface ReceiverComponent extends ControllerView {
}
