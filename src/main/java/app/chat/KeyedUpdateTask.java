/*
 * Runs one keyed change on a ChatListStore's dialog index, chosen by type. Type 0 removes the
 * dialog under the key from both the map and the sorted set; any other type marks that dialog.
 * Both republish the sorted set through publishSorted.
 */
package app.chat;

import app.api.Identifier;
import app.dialogs.ChatDialog;
import app.logging.AppContext;
import app.tasks.Runnable;

import java.util.HashMap;
import java.util.TreeSet;

public final class KeyedUpdateTask
implements Runnable {
    public final int type;
    public final ChatListStore listStore;
    public final Identifier key;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ChatListStore state = this.listStore;
                AppContext context = state.store;
                ChatDialog dialog = (ChatDialog) ((HashMap) context.entries).remove(this.key);
                // Publishes only when the dialog was in the map and also in the sorted set; an
                // unknown key changes nothing and emits nothing.
                if (dialog != null && ((TreeSet) context.sortedItems).remove(dialog)) {
                    state.publishSorted();
                }
                break;
            }
            default: {
                ChatListStore state = this.listStore;
                ChatDialog dialog = (ChatDialog) ((HashMap) state.store.entries).get(this.key);
                if (dialog != null) {
                    // The flag is set on the object already in the sorted set, so the republished
                    // set carries the changed dialog.
                    dialog.marked = true;
                    state.publishSorted();
                }
            }
        }
    }

    public KeyedUpdateTask(ChatListStore chatListStore, Identifier identifier, int type) {
        this.type = type;
        this.listStore = chatListStore;
        this.key = identifier;
    }
}
