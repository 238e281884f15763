/*
 * A ControllerView subtype that declares no members of its own.
 */
package session2;

import app.controller.ControllerView;

public interface SessionModule extends ControllerView
{
}
