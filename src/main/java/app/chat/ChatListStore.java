package app.chat;

import app.logging.AppContext;
import app.rx.ValueSubject;

import java.util.Collections;
import java.util.TreeSet;

/**
 * Holds the chat dialog list and the subjects that publish its loading state, raw list and sorted
 * view.
 */
public final class ChatListStore {
    public final AppContext store = new AppContext();
    public final ValueSubject loadingSubject = ValueSubject.createWithValue(Boolean.FALSE);
    public final ValueSubject listSubject = ValueSubject.createWithValue(Collections.EMPTY_LIST);
    /**
     * The sorted subject starts with the live tree set itself, so every value it emits is that
     * same mutable set.
     */
    public final ValueSubject sortedSubject = ValueSubject.createWithValue((TreeSet) store.sortedItems);

    public final void publishSorted() {
        TreeSet dialogs = (TreeSet) store.sortedItems;
        sortedSubject.onNext(dialogs);
    }
}
