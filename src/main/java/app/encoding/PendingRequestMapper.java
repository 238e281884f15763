/*
 * Turns a request identifier into a stream of combined status and record updates. The status half
 * replays the cached status for that id, if any, then follows live statuses filtered by
 * MappingFunction index 0 and mapped by Selector index 6. combineLatest pairs each of these with
 * the latest lookup result through MappingFunction index 5. test rejects the identifier of the
 * connection's active trip.
 */
package app.encoding;

import app.messaging.RecordLookup;
import app.messaging.SessionModule;

import app.messages.DriverState;
import app.messages.OrderStatus;

import app.api.Identifier;

import app.tasks.MappingFunction;
import app.tasks.ModuleScope;

import com.google.firebase.messaging.o_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Optional;

import socket.SocketClient;

import io.reactivex.rxjava3.subjects.Subject;

import util.Selector;

import io.reactivex.rxjava3.core.Maybe;
import java.util.HashMap;
import java.util.Objects;

public final class PendingRequestMapper implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function {

    /**
     * The data component.
     */
    public final o_2 component;

    public PendingRequestMapper(o_2 component) {
        this.component = component;
    }

    @Override
    public final Object apply(Object requestObject) {
        Identifier requestIdentifier = (Identifier) requestObject;
        o_2 outerComponent = component;
        ModuleScope sessionScope = ((SessionModule) outerComponent.a).scope;
        Subject requestStream = (Subject) sessionScope.statusStream;
        MappingFunction matcher = new MappingFunction(requestIdentifier, 0);
        io.reactivex.rxjava3.core.Observable matchStream = RxJavaPlugins.onAssembly(new ObservableFilter(requestStream, matcher));
        Selector selector = new Selector(6);
        io.reactivex.rxjava3.core.Observable selectedStream = RxJavaPlugins.onAssembly(new ObservableMap(matchStream, selector));

        // HashMap.get returns null for an id with no cached status, which becomes an empty Maybe,
        // so the concatenation then starts straight with live updates.
        Maybe cachedStatus = Maybe.fromOptional(Optional.ofNullable((OrderStatus) ((HashMap) sessionScope.statusCache).get(requestIdentifier)));
        Objects.requireNonNull(cachedStatus, "other is null");
        io.reactivex.rxjava3.core.Observable cachedStream = Maybe.wrap(cachedStatus).toObservable();
        Objects.requireNonNull(cachedStream, "source1 is null");
        // combineLatest emits nothing until both the status side and the lookup side have produced
        // at least one item.
        return io.reactivex.rxjava3.core.Observable.combineLatest(
                io.reactivex.rxjava3.core.Observable.concat(cachedStream, selectedStream),
                ((RecordLookup) outerComponent.b).lookup(requestIdentifier),
                new MappingFunction(requestIdentifier, 5));
    }

    @Override
    public final boolean test(Object requestObject) {
        // The driver state is read at call time, so the check follows whichever trip is active
        // when each identifier arrives.
        return !((Identifier) requestObject).equals(((DriverState) ((SocketClient) ((SessionModule) component.a).socketHolder.client).connection.driverState).activeTripId);
    }
}
