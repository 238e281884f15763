/*
 * Declares no members of its own, only extending ControllerView.
 */
package app.feed.items;

import app.controller.ControllerView;

public interface FeedViewHolder extends ControllerView {
}
