/*
 * Sends batches of app events to a receiver service in another installed package, over a bound
 * Android service connection. sendEvents gets the service intent from findReceiverService and
 * binds with a ServiceWaiter. It waits up to five seconds for the binder, passes the events packed
 * by ConsentSettings.create to the IReceiverService interface, and then unbinds. Failures map to
 * ServiceResult values; null comes back only when a throwable reaches SafeGuard. cachedAvailable
 * holds the availability answer that PurchaseEventGate fills and reads.
 */
package app.analytics

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import com.facebook.internal.FacebookSignatureValidator
import com.facebook.ppml.receiver.IReceiverService
import safety.SafeGuard
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult
import java.util.concurrent.TimeUnit

object RemoteEventSender {
    /**
     * Null until PurchaseEventGate first checks; after that it holds true or false, and later
     * checks read it instead of searching the packages again.
     */
    @JvmField
    var cachedAvailable: Boolean? = null

    fun sendEvents(code: EventType, originalAction: String, fields: List<AppEvent>): ServiceResult? {
        if (SafeGuard.isCrashing(this)) return null
        return try {
            var result = ServiceResult.SERVICE_NOT_AVAILABLE
            val context = FacebookSdk.getApplicationContext()
            // When neither package matches, the result is SERVICE_NOT_AVAILABLE and nothing is
            // bound.
            val remoteService = findReceiverService(context) ?: return result

            val waiter = ServiceWaiter()

            if (context.bindService(remoteService, waiter, Context.BIND_AUTO_CREATE)) {
                try {
                    // The await result is not checked. If no binder has arrived within five
                    // seconds, binder stays null and the result stays SERVICE_NOT_AVAILABLE.
                    waiter.latch.await(5, TimeUnit.SECONDS)
                    val remoteBinder: IBinder? = waiter.binder
                    if (remoteBinder != null) {
                        val serviceInterface = IReceiverService.Stub.asInterface(remoteBinder)
                        val data = ConsentSettings.create(code, originalAction, fields)
                        if (data != null) {
                            (serviceInterface as IReceiverService).sendEvents(data)
                            "Successfully sent events to the remote service: $data"
                        }
                        // Success is reported whenever a binder was obtained, including when
                        // ConsentSettings.create returned null and nothing was sent.
                        result = ServiceResult.OPERATION_SUCCESS
                    }
                } catch (exception: InterruptedException) {
                    return ServiceResult.SERVICE_ERROR
                } catch (exception: RemoteException) {
                    return ServiceResult.SERVICE_ERROR
                } finally {
                    // The finally block runs on success and also before the early returns in both
                    // catch blocks, so the connection is released on every path after a successful
                    // bind.
                    context.unbindService(waiter)
                }
                return result
            }
            // Reached only when bindService returns false, meaning the bind was refused.
            ServiceResult.SERVICE_ERROR
        } catch (e: Throwable) {
            SafeGuard.handleThrowable(this, e)
            null
        }
    }

    /**
     * Checks the first package, then the second. A match needs a resolvable ReceiverService action
     * and FacebookSignatureValidator.validateSignature for that same package. Returns null if neither matches.
     */
    fun findReceiverService(context: Context): Intent? {
        if (SafeGuard.isCrashing(this)) return null
        return try {
            val packageManager = context.packageManager ?: return null

            val implicitIntent = Intent("ReceiverService")
            implicitIntent.`package` = "com.facebook.katana"
            if (packageManager.resolveService(implicitIntent, 0) != null && FacebookSignatureValidator.validateSignature(context, "com.facebook.katana")) {
                return implicitIntent
            }

            // Tried only when the first package fails either the resolve check or the signature
            // check.
            val implicitIntentForWakizashi = Intent("ReceiverService")
            implicitIntentForWakizashi.`package` = "com.facebook.wakizashi"
            if (packageManager.resolveService(implicitIntentForWakizashi, 0) != null &&
                FacebookSignatureValidator.validateSignature(context, "com.facebook.wakizashi")) {
                return implicitIntentForWakizashi
            }

            null
        } catch (e: Throwable) {
            SafeGuard.handleThrowable(this, e)
            null
        }
    }
}
