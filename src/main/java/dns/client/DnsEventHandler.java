/*
 * At construction the handler registers a MappingFunction of kind 2 over itself on the relay,
 * under code 799.
 */
package dns.client;

import app.mapping.MappingFunction;

import app.core.EventRelay;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class DnsEventHandler {

    public final EventRelay events;

    /**
     * A PublishSubject, so late subscribers miss items emitted before they subscribed.
     */
    public final PublishSubject subject = PublishSubject.create();

    public DnsEventHandler(EventRelay messageClient) {
        this.events = messageClient;
        messageClient.register(799, new MappingFunction(this, 2));
    }
}
