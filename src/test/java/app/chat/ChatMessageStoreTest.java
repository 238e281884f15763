/*
 * Tests the chat store alone, built over a preference store, by putting a read mark straight into
 * readTimestamps and receiving three messages. Every message is expected to be kept. Only a
 * message later than its chat's read mark, or in a chat with no mark, should set the unread flag.
 * lastTimestamps should follow the newest received time.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Identifier;
import app.dns.RouteIdentity;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageStoreTest {
    @Test
    public void receivedMessagesAreKeptAndUnreadOnlyAfterTheReadMark() {
        ChatMessageStore store = new ChatMessageStore(new app.init.PreferenceStore(RuntimeEnvironment.getApplication()));
        Identifier chat = new Identifier(1L, 2L);
        Identifier otherChat = new Identifier(1L, 3L);
        ((Map) store.readTimestamps.b).put(chat, 2000L);
        // Before the chat's read mark: kept, but not unread.
        RouteIdentity old = new RouteIdentity(1500L, "old", chat, null, 0);
        store.onMessageReceived(old);
        assertTrue(((Set) store.messagesByChat.get(chat)).contains(old));
        // computeIfAbsent with a false default lets the check hold whether the store left the flag
        // false or made no subject for this chat.
        assertEquals(false, ((BehaviorSubject) store.unreadSubjects.computeIfAbsent(chat, k -> BehaviorSubject.createDefault(false))).getValue());
        // After it: unread, and the chat's last time moves on.
        store.onMessageReceived(new RouteIdentity(2500L, "new", chat, null, 0));
        assertEquals(true, ((BehaviorSubject) store.unreadSubjects.get(chat)).getValue());
        // 2500 is later than the 2000 mark, so it becomes the chat's last time as well as making
        // the chat unread.
        assertEquals(2500L, store.lastTimestamps.get(chat));
        // A chat never read: its first message is unread.
        store.onMessageReceived(new RouteIdentity(10L, "hi", otherChat, null, 0));
        assertEquals(true, ((BehaviorSubject) store.unreadSubjects.get(otherChat)).getValue());
    }
}
