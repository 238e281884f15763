/*
 * Bundles several unrelated deferred actions into one Runnable: kind picks the branch in run(),
 * and up to five untyped slots, arg0 to arg4, carry its inputs. Two kinds query conditional
 * properties from a remote analytics service. One hands the list to a receiver, while the other
 * fills an AtomicReference and notifies the thread waiting on it. Other kinds return trigger URIs,
 * select five views, or tear down the losing attempts of a retrying stream.
 */
package app.ui;

import analytics.AnalyticsEngine;
import analytics.AppInfo;
import analytics.RemoteService;
import analytics.BundleUtils;
import analytics.ResultListener;
import analytics.ServiceClient;
import analytics.ServiceBinder;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.U_2;
import com.google.firebase.messaging.o_2;

import rpc.Status2;

import transport.StreamAttempt;
import transport.ChannelImpl;
import transport.RetryingStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    /**
     * Argument slots whose types and meaning depend on kind; for example, arg0 is the origin in
     * kind 3 but the result reference in kind 2.
     */
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                final AppInfo appInfo = (AppInfo)this.arg2;
                final String name = (String)this.arg1;
                final String origin = (String)this.arg0;
                final U_2 receiver = (U_2)this.arg3;
                final ServiceClient serviceClient = (ServiceClient)this.arg4;
                // Starts as an empty list, so the receiver still gets a list when the service is
                // not connected or the call throws RemoteException.
                ArrayList properties = new ArrayList<>();
                try {
                    final RemoteService service = serviceClient.service;
                    if (service != null) {
                        properties = BundleUtils.toBundleList(service.getConditionalProperties(origin, name, appInfo));
                        // onCallCompleted() is reached only after a successful remote call.
                        serviceClient.onCallCompleted();
                    }
                    else {
                        serviceClient.logger().error.log("Failed to get conditional properties; not connected to service", origin, name);
                    }
                }
                catch (RemoteException ex2) {
                    serviceClient.logger().error.log("Failed to get conditional properties; remote exception", origin, name, (Object)ex2);
                }
                finally {
                    // Runs in finally, so the receiver is answered on the connected, disconnected
                    // and RemoteException paths alike.
                    serviceClient.utils().returnList(receiver, properties);
                }
                break;
            }
            case 2: {
                final AtomicReference atomicReference = (AtomicReference)this.arg0;
                // The reference's monitor is held for the whole call, which notify() in finally
                // requires. That notify wakes one thread waiting on the same reference on every
                // way out of the block, including the break and the return.
                synchronized (atomicReference) {
                    try {
                        final ServiceClient serviceClient = (ServiceClient)this.arg4;
                        final RemoteService service = serviceClient.service;
                        if (service != null) {
                            final boolean empty = TextUtils.isEmpty((CharSequence)null);
                            if (empty) {
                                final AppInfo appInfo = (AppInfo) arg3;
                                final AtomicReference atomicReference2 = (AtomicReference)this.arg0;
                                final String origin = (String)this.arg1;
                                final String name = (String)this.arg2;
                                ((AtomicReference<List>)atomicReference2).set(service.getConditionalProperties(origin, name, appInfo));
                            }
                            else {
                                final String origin = (String)this.arg1;
                                final String name = (String)this.arg2;
                                ((AtomicReference<List>)this.arg0).set(service.getConditionalPropertiesByApp(null, origin, name));
                            }
                            ((ServiceClient)this.arg4).onCallCompleted();
                            // break leaves the switch, but the finally block still runs notify()
                            // first.
                            break;
                        }
                        serviceClient.logger().error.log("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.arg1, (String)this.arg2);
                        final AtomicReference<List<Bundle>> atomicReference3 = (AtomicReference<List<Bundle>>)this.arg0;
                        final List emptyList = Collections.emptyList();
                        // When disconnected, an empty list is stored, so the waiting side always
                        // gets a list set by this call.
                        atomicReference3.set(emptyList);
                    }
                    catch (RemoteException ex3) {
                        ((ServiceClient)this.arg4).logger().error.log("(legacy) Failed to get conditional properties; remote exception", null, (String) this.arg1, (Object)ex3);
                        final AtomicReference<List<Bundle>> atomicReference4 = (AtomicReference<List<Bundle>>)this.arg0;
                        final List emptyList2 = Collections.emptyList();
                        // The RemoteException path also stores an empty list before the finally
                        // block notifies.
                        atomicReference4.set(emptyList2);
                        return;
                    }
                    finally {
                        ((AtomicReference)this.arg0).notify();
                    }
                }
                return;
            }
            case 1: {
                final ServiceBinder serviceBinder = (ServiceBinder)this.arg0;
                final AppInfo appInfo = (AppInfo)this.arg1;
                final Bundle extras = (Bundle)this.arg2;
                final ResultListener listener = (ResultListener) arg3;
                final String appId = (String)this.arg4;
                final AnalyticsEngine engine = serviceBinder.engine;
                // ensureReady() is called before the trigger URIs are read from the engine.
                engine.ensureReady();
                final List list = engine.getTriggerUris(appInfo, extras);
                try {
                    // Only a RemoteException from delivering the result is caught; it is logged
                    // with the app id taken from arg4.
                    listener.onResult(list);
                }
                catch (RemoteException ex) {
                    engine.logger().error.log("Failed to return trigger URIs for app", appId, (Object)ex);
                }
                break;
            }
            case 0: {
                ((View)this.arg0).setSelected(true);
                ((View)this.arg1).setSelected(true);
                ((View)this.arg2).setSelected(true);
                ((View) arg3).setSelected(true);
                ((View)this.arg4).setSelected(true);
                break;
            }
            default: {
                // arg0 holds all attempts and arg1 the one to keep. The comparison is by
                // reference, so every other attempt is cancelled with the shared CANCEL_STATUS.
                for (final StreamAttempt attempt : (Collection<StreamAttempt>)this.arg0) {
                    if (attempt != this.arg1) {
                        attempt.stream.cancel(RetryingStream.CANCEL_STATUS);
                    }
                }
                final Future future = (Future)this.arg2;
                if (future != null) {
                    // Either future may be null; cancel(false) lets a task that is already running
                    // finish rather than interrupting it.
                    future.cancel(false);
                }
                final Future future2 = (Future) arg3;
                if (future2 != null) {
                    future2.cancel(false);
                }
                final RetryingStream retryingStream = (RetryingStream)this.arg4;
                final o_2 registry = ((ChannelImpl)retryingStream.owner.channel).streamRegistry;
                final Status2 status;
                // Removal, the emptiness check and the swap of registry.b for a new set all happen
                // under one monitor; shutdown is called only after it is released.
                synchronized (registry.a) {
                    ((HashSet<RetryingStream>)registry.b).remove(retryingStream);
                    if (((HashSet<RetryingStream>)registry.b).isEmpty()) {
                        status = (Status2)registry.c;
                        registry.b = new HashSet();
                    }
                    else {
                        status = null;
                    }
                }
                // A null status skips the shutdown; the status is null when the set is still
                // non-empty or when registry.c itself is null.
                if (status != null) {
                    ((ChannelImpl)registry.d).delegate.shutdown(status);
                }
                break;
            }
        }
    }

    /**
     * Sets kind 1 and leaves all five slots null; the slots are public, and case 1 reads all of
     * them in run().
     */
    public MultiActionRunnable() {
        super();
        this.kind = 1;
    }

    /**
     * Note the parameter order: the first parameter becomes arg4, the next four become arg0 to
     * arg3, and kind comes last.
     */
    public MultiActionRunnable(final Object value4, final Object value0, final Object value1, final Object value2, final Object value3, final int kind) {
        this.kind = kind;
        this.arg0 = value0;
        this.arg1 = value1;
        this.arg2 = value2;
        this.arg3 = value3;
        this.arg4 = value4;
    }

    /**
     * Kind 0: the five views become arg0 to arg4 in order, and run() marks each one selected.
     */
    public MultiActionRunnable(final View view, final View view2, final View view3, final View view4, final View view5) {
        super();
        this.kind = 0;
        this.arg0 = view;
        this.arg1 = view2;
        this.arg2 = view3;
        this.arg3 = view4;
        this.arg4 = view5;
    }
}
