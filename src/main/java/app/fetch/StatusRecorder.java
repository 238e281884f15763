/*
 * Records the outcome of a call for one route entry in the chat message store, which is reached
 * through the client handle's event buffer. Mode 0 handles a success by clearing the entry in the
 * store and then publishing the ApiResult for it, in that order. Any other mode handles a failure:
 * it marks the entry with state 2 and files it under its pickup identifier. The store is notified
 * only when that put replaced an earlier entry.
 */
package app.fetch;

import io.reactivex.rxjava3.functions.Consumer;

import app.chat.ChatMessageStore;

import client.ClientHandle;

import messages.ApiResult;
import app.api.Identifier;

import app.tasks2.EventBuffer;

import app.dns.RouteIdentity;

import java.util.Map;

public final class StatusRecorder implements Consumer {

    public final int mode;
    public final ClientHandle owner;
    public final RouteIdentity entry;

    public StatusRecorder(ClientHandle clientHandle, RouteIdentity routeIdentity, int mode) {
        this.mode = mode;
        this.owner = clientHandle;
        this.entry = routeIdentity;
    }

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult;
        switch (this.mode) {
            case 0:
                apiResult = (ApiResult) obj;
                EventBuffer eventBuffer = (EventBuffer) this.owner.buffer;
                ((ChatMessageStore) eventBuffer.sinkRef.get()).clear(this.entry);
                ((ChatMessageStore) eventBuffer.sinkRef.get()).publish(this.entry, apiResult);
                return;
            default:
                Throwable error = (Throwable) obj;
                ClientHandle clientHandle = this.owner;
                // getClass() makes a null owner fail here with NullPointerException, before the
                // entry's state is changed.
                clientHandle.getClass();
                RouteIdentity routeIdentity = this.entry;
                routeIdentity.state = 2;
                ChatMessageStore chatMessageStore = (ChatMessageStore) ((EventBuffer) clientHandle.buffer).sinkRef.get();
                com.google.firebase.messaging.o_2 messageIndex = chatMessageStore.internalMessages;
                Map map = (Map) messageIndex.b;
                Identifier identifier = routeIdentity.pickup;
                // The map must already hold an inner map for the pickup identifier, or get returns
                // null and put throws NullPointerException. put returns the entry previously
                // stored under idFor(2), and a non-null result triggers p and onMessageReceived.
                if (((RouteIdentity) ((Map) map.get(identifier)).put(routeIdentity.idFor(2), routeIdentity)) != null) {
                    messageIndex.p(identifier);
                    chatMessageStore.onMessageReceived(routeIdentity);
                    return;
                }
                return;
        }
    }
}
