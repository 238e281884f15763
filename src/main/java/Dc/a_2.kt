package Dc

import app.monitor.ForegroundTripMonitor
import restrictions.RestrictionResolver

/**
 * The background restrictions DriverStatusController checks before going online, under the names it
 * uses: b() tells the system restricts the app, a() that the simple resolution can lift it (both
 * false while the monitor holds no resolver).
 */
typealias a_2 = ForegroundTripMonitor

fun ForegroundTripMonitor.b(): Boolean = (resolver as RestrictionResolver?)?.isBackgroundRestricted() == true

fun ForegroundTripMonitor.a(): Boolean = (resolver as RestrictionResolver?)?.canResolveRestrictionsSimple() == true
