package chat;

import app.listview.ChatListView;
import app.model2.ChildPosition;

/**
 * The chat list's holder: list is the list it shows. The statics keep a list's selected row in
 * view (applyToView) or a holder's list (applyToHolder).
 */
public final class ChatListViewHolder {
    public final ChatListView list;

    public ChatListViewHolder(ChatListView list) {
        this.list = list;
    }

    public static void applyToHolder(ChatListViewHolder holder, ChildPosition position) {
        applyToView(holder.list, position);
    }

    public static void applyToView(ChatListView view, ChildPosition position) {
        view.applySelection(position.position);
    }
}
