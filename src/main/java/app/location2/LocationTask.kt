/*
 * Bundles several unrelated callback interfaces into one class whose constructor type selects the
 * behaviour of getFlagValue and toString. The main path is the two-argument accept, which gets a
 * location from a LocationClient and hands a TaskCompletionSource to the service. It tries two
 * callback-based transactions in a fixed order of preference, depending on which features the
 * client reports. If neither feature is available, it falls back to a blocking transaction and
 * completes the task directly from the reply. wrapComponents copies a registrar's component list,
 * while the remaining overrides return fixed objects or do nothing.
 */
package app.location2

import app.locationservice.LocationClient
import app.locationservice.LocationParcelUtils
import app.locationservice.LocationService
import app.locationservice.RequestHolder
import app.locationservice.ResultCallback
import app.reactive.RxSingle
import app.reactive.functions.Consumer2
import app.reactive.factory.ObservableFactory
import app.imageloader.SingleConsumer
import app.imageloader.request.ImageRequest
import app.reactive.tasks.ConsentCallable
import app.reactive.tasks.TaskCallable
import app.reactive.tasks.TaskResult
import app.reactive.tasks.TaskResultImpl
import app.common.FlagProvider
import app.components.ComponentInfo
import app.device2.ConditionalUserProperty
import app.device2.ConsentSettings
import app.locationrequest.LocationRequest
import app.tasks2.DispatchingCallback
import android.graphics.Bitmap
import android.location.Location
import android.os.Parcel
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.ComponentRegistrar

class LocationTask(val type: Int) : ConditionalUserProperty, RemoteCall, Consumer2,
    SingleConsumer, TaskCallable, FlagProvider {

    companion object {
        @JvmField
        var current: LocationTask? = null

        @JvmField
        val DEFAULT = LocationTask(5)
    }

    /**
     * The arguments must be a LocationClient and a TaskCompletionSource, or the casts throw
     * ClassCastException.
     */
    override fun accept(o: Any, o1: Any) {
        val taskCompletionSource = o1 as TaskCompletionSource<Location>
        val client = o as LocationClient
        val locationRequest = LocationRequest(Long.MAX_VALUE, 0, false, null)
        // If availableFeatures is null, or the feature is missing or its version is below 1,
        // control moves on to the next option.
        client.availableFeatures?.let { features ->
            val locationApiFeature = features.firstOrNull { f ->
                f.name == "location_updates_with_callback"
            }
            if (locationApiFeature != null && locationApiFeature.version >= 1L) {
                val service = client.serviceInterface as LocationService
                val callback = ResultCallback(taskCompletionSource)
                // On this path the task is handed to a ResultCallback inside a RequestHolder and
                // is not completed by this method.
                val requestHolder = RequestHolder(4, null, callback, null, null)
                val parcel = service.obtainAndWriteInterfaceToken()
                LocationParcelUtils.writeParcelable(parcel, locationRequest)
                LocationParcelUtils.writeParcelable(parcel, requestHolder)
                // The return is needed, because without it the later options would also send a
                // request and try to complete the same task.
                service.transactAndReadExceptionReturnVoid(parcel, 90)
                return
            }
        }
        client.availableFeatures?.let { features ->
            val lastLocationApiFeature = features.firstOrNull { f ->
                f.name == "get_last_location_with_request"
            }
            if (lastLocationApiFeature != null && lastLocationApiFeature.version >= 1L) {
                val service = client.serviceInterface as LocationService
                val callback = ResultCallback(taskCompletionSource)
                val parcel = service.obtainAndWriteInterfaceToken()
                LocationParcelUtils.writeParcelable(parcel, locationRequest)
                // This path writes the callback straight into the parcel as a binder, instead of
                // wrapping it in a RequestHolder.
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(parcel, 82)
                return
            }
        }
        // Fall back to a synchronous last-location transaction
        val service = client.serviceInterface as LocationService
        val parcel = service.obtainAndWriteInterfaceToken()
        val reply = Parcel.obtain()
        try {
            // This is a blocking transaction with flags set to 0, and it fills the reply parcel
            // before it returns.
            service.remote.transact(7, parcel, reply, 0)
            // readException rethrows any exception that the remote side wrote at the start of the
            // reply.
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            // The request parcel is recycled on both success and failure. The reply is recycled in
            // the catch block before the rethrow, or after it has been read.
            parcel.recycle()
        }
        val location = LocationParcelUtils.readParcelable(reply, Location.CREATOR) as Location?
        reply.recycle()
        // The location read from the reply may be null, and in that case the task completes
        // successfully with a null result.
        taskCompletionSource.setResult(location)
    }

    override fun accept(o: Any) {}

    /**
     * Keeps the registrar's order. A component with a null name is added unchanged, and a named
     * one is rebuilt with the same fields and wrapped in DispatchingCallback(4, name, original).
     * The method always returns a list, which is empty when the registrar has no components.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<ComponentInfo<*>>? {
        val components = mutableListOf<ComponentInfo<*>>()
        componentRegistrar.getComponents().forEach { ci ->
            ci.name?.let { n ->
                components.add(
                    ComponentInfo(
                        n,
                        ci.type,
                        ci.factory,
                        ci.dependencies,
                        ci.lifetime,
                        DispatchingCallback(4, n, ci),
                        ci.version
                    )
                )
            } ?: components.add(ci)
        }
        return components
    }

    override fun call(): TaskResult {
        return TaskResultImpl(16)
    }

    /**
     * Each branch first calls get() on one holder, then reads a value from a second holder and
     * casts it. A value of the wrong type throws ClassCastException.
     */
    override fun getFlagValue(): Any? = when (type) {
        18 -> {
            F3_2.b.get()
            H3_2.j.a() as Boolean
        }
        19 -> {
            R3_2.b.get()
            T3_2.a.a() as Boolean
        }
        20 -> {
            b3_2.b.get()
            (d3_2.p.a() as Long).toInt()
        }
        21 -> {
            b3_2.b.get()
            d3_2.L.a() as Long
        }
        22 -> {
            i3_2.b.get()
            k3_2.a.a() as Boolean
        }
        23 -> {
            b3_2.b.get()
            d3_2.h.a() as Long
        }
        24 -> {
            b3_2.b.get()
            d3_2.h0.a() as Long
        }
        25 -> {
            b3_2.b.get()
            d3_2.E.a() as Long
        }
        26 -> {
            b3_2.b.get()
            // Types 26 and 28 may return null, while the other branches cast to non-null types.
            d3_2.g.a() as String?
        }
        27 -> {
            V2_2.b.get()
            X2_2.a.a() as Boolean
        }
        28 -> {
            b3_2.b.get()
            d3_2.B.a() as String?
        }
        else -> {
            b3_2.b.get()
            d3_2.R.a() as Long
        }
    }

    override fun onIdle() {}

    override fun onImageReady(request: ImageRequest?, bitmap: Bitmap?) {}

    override fun createLocationSingle(): RxSingle {
        return ObservableFactory.fromCallable(
            ConsentCallable(ConsentSettings(0), 2)
        )
    }

    /**
     * Types 6 and 11 get fixed names, and all other types use the default Object string.
     */
    override fun toString(): String = when (type) {
        6 -> "Arrangement#Start"
        11 -> "EmptyConsumer"
        else -> super.toString()
    }
}
