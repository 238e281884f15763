/*
 * Keeps RxJava BehaviorSubjects for a chat list: a loading flag starting false, a plain list
 * starting empty, and the sorted dialog set of an AppContext. New subscribers get the latest value
 * at once, and the update tasks call publishSorted after changing the set.
 */
package app.chat;

import app.logging.AppContext;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.TreeSet;

public final class ChatListStore {
    public final AppContext store = new AppContext();
    public final BehaviorSubject loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final BehaviorSubject listSubject = BehaviorSubject.createDefault(Collections.EMPTY_LIST);
    public final BehaviorSubject sortedSubject = BehaviorSubject.createDefault((TreeSet) store.sortedItems);

    /** listSubject, store and publishSorted under the names the session reset uses. */
    public final BehaviorSubject chatsSubject = listSubject;
    public final AppContext chatIndex = store;

    public final void publish() {
        publishSorted();
    }

    public final void publishSorted() {
        TreeSet dialogs = (TreeSet) store.sortedItems;
        // Emits the same TreeSet object each time, so subscribers hold the set that later tasks
        // change in place.
        sortedSubject.onNext(dialogs);
    }
}
