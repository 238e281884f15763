package app.init

import app.activity.RxResultProcessingActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import rxops.SingleFromSource
import singleops.SingleTransform
import taskbridge.TaskSource

/**
 * Builds a Single that requests update info, starts the update flow on the host activity, and maps
 * the activity result to an update outcome.
 */
class AppUpdateInfoSupplier(
        val host: RxResultProcessingActivity,
        val immediate: Boolean,
        val storeHandler: StoreLinkHandler
) : Supplier {

    override fun get(): Any {
        // The factory keeps one shared manager, built on the application context when present, so
        // it does not keep the activity alive.
        val updateManager = AppUpdateManagerFactory.create(host.applicationContext ?: host)
        val task: Task<*> = updateManager.appUpdateInfo
        val taskSource = TaskSource(task)
        val infoSingle = RxJavaPlugins.onAssembly(SingleFromSource(taskSource, 1))
        val flowMapper = CallbackAdapter(updateManager, host, immediate)
        // Stage order matters: update info goes to flow launching (mapper kind 0), then its
        // activity result goes to the result mapper (kind 1).
        val flowSingle = RxJavaPlugins.onAssembly(SingleTransform(infoSingle, flowMapper, 0))
        val resultMapper = CallbackAdapter(1, storeHandler, immediate)
        return RxJavaPlugins.onAssembly(SingleTransform(flowSingle, resultMapper, 1))
    }
}
