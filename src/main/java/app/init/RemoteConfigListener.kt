/*
 * Passes remote config realtime updates on to a ResultListener. On an update it waits for both the
 * fetched and the active config tasks, then runs a continuation on the config executor that
 * combines them. Success is reported through an UpdateCallback that carries the change, and errors
 * are forwarded unchanged to coreListener.
 */
package app.init

import app.logging.ResultListener
import callbacks.UpdateCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import continuations.ConfigContinuation
import handlers.CancelHandler
import listeners.TaskListener
import remoteconfig.ConfigChange
import errors.ConfigException as ConfigError
import remoteconfig.ConfigUpdateHandler
import remoteconfig.RemoteConfig

class RemoteConfigListener(val remoteConfig: RemoteConfig, val coreListener: ResultListener) : ConfigUpdateHandler {

    override fun onRemoteConfigError(error: ConfigError) {
        coreListener.onUpdateError(error)
    }

    override fun onConfigUpdate(configUpdate: ConfigChange) {
        val fetchedTask: Task<*> = remoteConfig.fetchedConfigs.get()
        val activeTask: Task<*> = remoteConfig.activeConfigs.get()
        val tasks = arrayOf(fetchedTask, activeTask)
        // whenAllComplete finishes even when one task fails, so the continuation always sees both
        // tasks.
        val combined = Tasks.whenAllComplete(*tasks)
                .continueWithTask(remoteConfig.executor, ConfigContinuation(remoteConfig, fetchedTask, activeTask, 21))
        val successCallback = UpdateCallback(2, this, configUpdate)
        // The listeners are attached to the combined task, so they fire only after the
        // continuation has finished.
        combined.addOnSuccessListener(TaskListener(successCallback, 27))
                .addOnCanceledListener(CancelHandler(21))
                .addOnFailureListener(TaskListener(this, 28))
    }
}
