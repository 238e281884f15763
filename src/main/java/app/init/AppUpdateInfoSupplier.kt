/*
 * Builds a Single that asks the Play in-app update service for update info, launches the update
 * flow on the host activity and maps the activity result to an UpdateResult. get() creates the
 * process-wide UpdateComponent on first use, posts the info request to the service connection's
 * handler and wraps the resulting Task for Rx. Two CallbackAdapter stages follow and share the
 * immediate flag: kind 0 starts the intent sender and kind 1 interprets the returned result code.
 */
package app.init

import app.activity.RxResultProcessingActivity
import android.content.Context
import android.util.Log
import appupdate.UpdateComponent
import appupdate.UpdateManager
import appupdate.UpdateManagerFactory
import appupdate.UpdateRequestTask
import appupdate.UpdateService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import errors.UpdateException
import functions.LazySource
import hooks.RxHooks
import logs.TaggedLogger
import rxops.SingleFromSource
import singleops.SingleTransform
import support.ContextModule
import taskbridge.TaskSource

class AppUpdateInfoSupplier(
        val host: RxResultProcessingActivity,
        val immediate: Boolean,
        val storeHandler: StoreLinkHandler
) : LazySource {

    override fun get(): Any {
        // Locking on the factory class makes the null check and the creation one atomic step, so
        // callers on different threads end up sharing a single component.
        val component: UpdateComponent = synchronized(UpdateManagerFactory::class.java) {
            if (UpdateManagerFactory.component == null) {
                val applicationContext: Context? = host.applicationContext
                // Falls back to the activity itself when applicationContext is null.
                UpdateManagerFactory.component = UpdateComponent(ContextModule(applicationContext ?: host, 0.toByte()))
            }
            UpdateManagerFactory.component
        }
        val updateManager = component.managerProvider.get() as UpdateManager
        val service = updateManager.service
        val packageName = updateManager.context.packageName
        val logger = UpdateService.LOGGER
        val connection = service.connection
        val task: Task<*>
        // With no service connection the task fails at once with an UpdateException of code -9;
        // the error is logged only when the PlayCore tag is loggable at level 6, Log.ERROR.
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", TaggedLogger.format(logger.tag, "onError(%d)", args))
            }
            task = Tasks.forException<Any>(UpdateException(-9))
        } else {
            logger.info("requestUpdateInfo(%s)", packageName)
            // The same completion source is passed to both request objects; the returned task
            // completes only when the posted work sets a result or an error on it.
            val source = TaskCompletionSource<Any>()
            val request = UpdateRequestTask(service, source, packageName, source)
            val post = UpdateRequestTask(connection, source, source, request)
            // The request runs later on the connection's handler thread, so get() returns before
            // any update info exists.
            connection.handler().post(post)
            task = source.task
        }
        val taskSource = TaskSource(task)
        // Chain order: update info, then the kind 0 mapper, which returns a Single of the activity
        // result, then the kind 1 mapper, which turns that result into an UpdateResult.
        val infoSingle = RxHooks.onSingle(SingleFromSource(taskSource, 1))
        val flowMapper = CallbackAdapter(updateManager, host, immediate)
        val flowSingle = RxHooks.onSingle(SingleTransform(infoSingle, flowMapper, 0))
        val resultMapper = CallbackAdapter(1, storeHandler, immediate)
        return RxHooks.onSingle(SingleTransform(flowSingle, resultMapper, 1))
    }
}
