/*
 * Sends measurement-service calls over Binder: each method writes its arguments into a fresh
 * Parcel from obtainParcel in a fixed order and passes it to BinderProxy with a numeric
 * transaction code. Methods without a result use transact and read nothing back. Methods that
 * return data use transactForReply, read the result from the reply Parcel, then recycle it. The
 * write order and the code form the contract with the receiving side, so changing either breaks
 * decoding there.
 */
package analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import binder.BinderProxy;
import com.google.android.gms.internal.measurement.F_2;

// Client-side Binder proxy for IMeasurementService. Each method marshals its
// arguments into a Parcel and dispatches the appropriate transaction code.
public final class MeasurementServiceProxy extends BinderProxy
        implements MeasurementService {
    public MeasurementServiceProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.measurement.internal.IMeasurementService", 7);
    }

    @Override
    public final void registerTrigger(AppMetadata app, UserAttributeParcel data, ResultCallback callback) {
        // Parcel contents are read back in the order they were written, so the receiver of code 29
        // sees app, then data, then the callback; the callback goes through a different helper
        // than the two parcelable arguments.
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        F_2.c(parcel, data);
        F_2.b(parcel, callback);
        transact(parcel, 29);
    }

    @Override
    public final void removeAppInstance(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 20);
    }


    @Override
    public final void disconnectApp(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 18);
    }


    @Override
    public final void registerEventListener(AppMetadata app, ConsentSettings cs) {
        // Same layout pattern as registerTrigger without a callback: app first, then the consent
        // settings.
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        F_2.c(parcel, cs);
        transact(parcel, 30);
    }


    @Override
    public final void logEvent(ConditionalUserProperty data, AppMetadata app) {
        // Here the conditional property comes before the app metadata, the reverse of most calls
        // in this proxy.
        Parcel parcel = obtainParcel();
        F_2.c(parcel, data);
        F_2.c(parcel, app);
        transact(parcel, 12);
    }


    @Override
    public final void initialize(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 6);
    }


    @Override
    public final void uploadBundle(AppMetadata app, Bundle data, ResultListener callback) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        // The bundle sits between the app metadata and the listener, mirroring registerTrigger's
        // three-part layout.
        F_2.c(parcel, data);
        F_2.b(parcel, callback);
        transact(parcel, 31);
    }


    @Override
    public final void beginSession(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 26);
    }


    @Override
    public final List queryConditionalEvents(AppMetadata app, Bundle data) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        F_2.c(parcel, data);
        // The reply is decoded with ConditionalEventRecord.CREATOR; Parcel.createTypedArrayList
        // returns null when the sender wrote a null list, so callers can receive null rather than
        // an empty list.
        Parcel reply = transactForReply(parcel, 24);
        ArrayList result = reply.createTypedArrayList(ConditionalEventRecord.CREATOR);
        // Recycling hands the reply back to the Parcel pool, so it must come after every read from
        // it.
        reply.recycle();
        return result;
    }


    @Override
    public final String getAppInstanceId(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        Parcel reply = transactForReply(parcel, 11);
        // readString yields null if the service wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }


    @Override
    public final byte[] exportData(DriverProfile event, String name) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, event);
        // The name string follows the event in the request.
        parcel.writeString(name);
        Parcel reply = transactForReply(parcel, 9);
        // createByteArray returns null when the reply carries a null-array marker, so a null
        // result is possible.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }


    @Override
    public final void resetAnalyticsData(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 25);
    }


    @Override
    public final List getUserProperties(String appId, String namespace, String event, boolean includeAnonymous) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(namespace);
        parcel.writeString(event);
        ClassLoader classLoader = F_2.a;
        // The boolean travels as an int, 1 or 0, in the fourth position after three strings; the
        // receiver must read an int there.
        parcel.writeInt(includeAnonymous ? 1 : 0);
        Parcel reply = transactForReply(parcel, 15);
        ArrayList result = reply.createTypedArrayList(UserAttributeRecord.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final void setUserProperty(UserAttributeRecord property, AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, property);
        F_2.c(parcel, app);
        transact(parcel, 2);
    }


    @Override
    public final AppInfo getAppInfo(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        Parcel reply = transactForReply(parcel, 21);
        // A single parcelable result is read through AppInfo.CREATOR and cast, unlike the
        // list-returning calls.
        AppInfo result = (AppInfo) F_2.a(reply, AppInfo.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final void storeEvent(DriverProfile event, AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, event);
        F_2.c(parcel, app);
        transact(parcel, 1);
    }


    @Override
    public final List getUserPropertiesFor(String namespace, String eventName, boolean includeAnonymous, AppMetadata app) {
        Parcel parcel = obtainParcel();
        // Both strings and the boolean precede the app metadata here; the other user-property
        // query sends three strings and the boolean with no app metadata.
        parcel.writeString(namespace);
        parcel.writeString(eventName);
        ClassLoader classLoader = F_2.a;
        parcel.writeInt(includeAnonymous ? 1 : 0);
        F_2.c(parcel, app);
        Parcel reply = transactForReply(parcel, 14);
        ArrayList result = reply.createTypedArrayList(UserAttributeRecord.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final void enableCollection(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 4);
    }


    @Override
    public final List getConditionalUserProperties(String appId, String originId, AppMetadata app) {
        Parcel parcel = obtainParcel();
        parcel.writeString(appId);
        parcel.writeString(originId);
        F_2.c(parcel, app);
        Parcel reply = transactForReply(parcel, 16);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }


    /**
     * The only call carrying no parcelable: a long timestamp followed by three strings in that
     * order.
     */
    @Override
    public final void logTimedEvent(long timestamp, String eventName, String origin, String name) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(timestamp);
        parcel.writeString(eventName);
        parcel.writeString(origin);
        parcel.writeString(name);
        transact(parcel, 10);
    }


    @Override
    public final List getConditionalUserPropertiesForApp(String appId, String originId, String name) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(originId);
        parcel.writeString(name);
        // Uses the same three-string request shape as the other conditional-property query, but
        // code 17 and no app metadata.
        Parcel reply = transactForReply(parcel, 17);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final void unregisterEventListener(AppMetadata app) {
        Parcel parcel = obtainParcel();
        F_2.c(parcel, app);
        transact(parcel, 27);
    }


    @Override
    public final void setConsentDefaults(AppMetadata app, Bundle data) {
        Parcel parcel = obtainParcel();
        // The bundle is written before the app metadata here, the opposite of uploadBundle, so the
        // two calls cannot share one layout.
        F_2.c(parcel, data);
        F_2.c(parcel, app);
        transact(parcel, 19);
    }
}
