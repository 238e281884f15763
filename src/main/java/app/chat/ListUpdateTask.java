/*
 * Applies a batch of dialogs to a ChatListStore, chosen by type. Type 0 merges each dialog into
 * the index map and the sorted set by its id and then publishes once. Any other type emits the
 * whole collection on listSubject unchanged.
 */
package app.chat;

import app.dialogs.ChatDialog;
import app.logging.AppContext;
import app.tasks.Runnable;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

public final class ListUpdateTask
implements Runnable {
    public final int type;
    public final ChatListStore listStore;
    public final Collection items;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ChatListStore state = this.listStore;
                for (ChatDialog dialog : (Collection<ChatDialog>) this.items) {
                    AppContext context = state.store;
                    TreeSet cmpDialogs = (TreeSet) context.sortedItems;
                    HashMap dialogsMap = (HashMap) context.entries;
                    ChatDialog prev = (ChatDialog) dialogsMap.get(dialog.id);
                    // Removing the old version first keeps one entry per id; a TreeSet would
                    // otherwise keep both whenever old and new do not compare equal.
                    if (prev != null) {
                        cmpDialogs.remove(prev);
                    }
                    cmpDialogs.add(dialog);

                    dialogsMap.put(dialog.id, dialog);
                }
                // One emission per batch, after all items; an empty batch still republishes.
                state.publishSorted();
                break;
            }
            default: {
                Collection collection = this.items;
                this.listStore.listSubject.onNext(collection);
            }
        }
    }

    public ListUpdateTask(ChatListStore chatListStore, Collection items, int type) {
        this.type = type;
        this.listStore = chatListStore;
        this.items = items;
    }
}
