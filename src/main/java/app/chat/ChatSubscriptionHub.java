/*
 * Pairs a public HashMap with a PublishSubject, which emits only to current subscribers.
 */
package app.chat;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

public final class ChatSubscriptionHub { public final HashMap map = new HashMap(); public final PublishSubject updates = PublishSubject.create();
}
