package app.device

import Kh.n_2
import Kh.u_2
import Kh.v_2

import Nh.j_2

import Vh.C_2
import Vh.D_2

import Xh.E_2
import Xh.J_2
import Xh.V_2

import android.content.Context

import checks.ContextDeviceCheck
import checks.IndexedDeviceCheck
import measurement.MeasurementTask
import preferences.SettingsStorage
import rootcheck.RootCheckRunner
import rootinspection.RootInspector

import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit

class DeviceCheckSource(@JvmField val context: Context, @JvmField val settings: SettingsStorage, @JvmField val kind: Int) : j_2 {

    override fun get(): Any {
        when (kind) {
            0 -> {
                // Three checks run on the new-thread scheduler and the context check on ji.e_2.c,
                // so they may run concurrently.
                val threadScheduler: u_2 = CheckRunner.newThreadScheduler
                val runners: List<v_2> = listOf(
                        CheckRunner.runCheck(MeasurementTask(2), threadScheduler),
                        CheckRunner.runCheck(ContextDeviceCheck(context), ji.e_2.c),
                        CheckRunner.runCheck(IndexedDeviceCheck(context, 0), threadScheduler),
                        CheckRunner.runCheck(IndexedDeviceCheck(context, 1), threadScheduler)
                        )
                // Subscribed only on timeout; its subscribe handler records UNKNOWN
                val fallback: Kh.h_2 = T4.a_2.v(Vh.j_2.a).f(TimeoutHandler(settings, 0))
                val source: n_2 = n_2.n(runners as Iterable<v_2>)
                // Each check is mapped to an optional result: true becomes present, anything else
                // or an error becomes empty.
                val checkResults: n_2 = T4.a_2.w(E_2(source, ResultMapper.checkToResult, 1))
                val selected: n_2 = T4.a_2.w(J_2(checkResults, 5))
                // If no check yields a present result, FALSE is the default outcome.
                val first: v_2 = T4.a_2.v(V_2(selected, 0)).b(Optional.of(java.lang.Boolean.FALSE))
                val present: Kh.h_2 = T4.a_2.v(Rh.b_2(2, first, ResultMapper.isPresent))
                val status: Kh.h_2 = T4.a_2.v(Vh.n_2(present, ResultMapper.unwrap, 1))
                val unit: TimeUnit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler: u_2 = ji.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                // Math.max keeps the delay non-negative; here it is always 1000 ms.
                val timer: Kh.h_2 = T4.a_2.v(D_2(Math.max(0L, 1000L), timeoutScheduler))
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // Whichever finishes first wins: the check result, or the fallback after 1000 ms;
                // ResultSaver(settings, 0) receives the outcome.
                return T4.a_2.v(C_2(status, timer, fallback)).g(ResultSaver(settings, 0))
            }
            else -> {
                // Subscribed only on timeout; its subscribe handler records UNKNOWN
                val fallback: Kh.h_2 = T4.a_2.v(Vh.j_2.a).f(TimeoutHandler(settings, 1))
                // A synchronous exception from the root check is logged and replaced by Vh.j_2.a,
                // so get() itself does not throw.
                val rootResult: Kh.h_2 = try {
                    Kh.h_2.i(RootInspector(context, 3).check())
                } catch (e: Exception) {
                    RootCheckRunner.logger.reportError("Error while check root on device: " + e.message, e)
                    T4.a_2.v(Vh.j_2.a)
                }
                val unit: TimeUnit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler: u_2 = ji.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                val timer: Kh.h_2 = T4.a_2.v(D_2(Math.max(0L, 1000L), timeoutScheduler))
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // Same 1000 ms race as the emulator branch, saved with ResultSaver(settings, 1).
                return T4.a_2.v(C_2(rootResult, timer, fallback)).g(ResultSaver(settings, 1))
            }
        }
    }
}
