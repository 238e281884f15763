package app.encoding;

import app.messaging.RecordLookup;
import app.messaging.SessionModule;

import app.messages.DriverState;
import app.messages.OrderStatus;

import app.api.Identifier;

import app.tasks.MappingFunction;
import app.tasks.ModuleScope;

import com.google.firebase.messaging.o_2;

import operators.MapOperator;
import operators.TransformOperator;

import plugins.ObservableFactory;

import reactive.TaskFactory;

import socket.SocketClient;

import subjects.Stream;

import util.Selector;

import java.util.HashMap;
import java.util.Objects;

/**
 * test passes every request except the driver's active trip, so the active trip is never mapped
 * here.
 */
public final class PendingRequestMapper implements functions.ExecutorListener, functions.Mapper {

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
        Stream requestStream = (Stream) sessionScope.statusStream;
        MappingFunction matcher = new MappingFunction(requestIdentifier, 0);
        reactive.Observable matchStream = ObservableFactory.wrapObservable(new MapOperator(requestStream, matcher, 5));
        Selector selector = new Selector(6);
        reactive.Observable selectedStream = ObservableFactory.wrapObservable(new TransformOperator(matchStream, selector, 3));

        // The cached status, which may be missing, is emitted before the live matches through
        // concat, so subscribers see the last known status first.
        TaskFactory cachedStatus = TaskFactory.of((OrderStatus) ((HashMap) sessionScope.statusCache).get(requestIdentifier));
        Objects.requireNonNull(cachedStatus, "other is null");
        reactive.Observable cachedStream = ObservableFactory.wrapTask(cachedStatus).toObservable();
        Objects.requireNonNull(cachedStream, "source1 is null");
        // Each result pairs the status stream with the record lookup for the same identifier.
        return reactive.Observable.combine(
                reactive.Observable.concat(cachedStream, selectedStream),
                ((RecordLookup) outerComponent.b).lookup(requestIdentifier),
                new MappingFunction(requestIdentifier, 5));
    }

    @Override
    public final boolean test(Object requestObject) {
        return !((Identifier) requestObject).equals(((DriverState) ((SocketClient) ((SessionModule) component.a).socketHolder.client).connection.driverState).activeTripId);
    }
}
