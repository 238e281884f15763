@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package ih

import io.grpc.Metadata
import io.grpc.internal.AbstractClientStream

/**
 * The client stream whose GET request DriverStatusController's framer kind completes: I is the
 * stream's sink (gRPC's AbstractClientStream.Sink, which the stream's transport implements), and
 * N writes the request's headers with the serialized message as their payload. The sink is
 * a protected type of gRPC's stream, named here through the suppressions; at run time it is a public
 * interface, so nothing private is read.
 */
class j_2(@JvmField val I: AbstractClientStream.Sink)

fun AbstractClientStream.Sink.N(headers: Metadata?, payload: ByteArray?) = writeHeaders(headers, payload)
