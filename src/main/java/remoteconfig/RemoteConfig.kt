package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Remote config values: the last fetched set and the active set, each a Task of its key to value
 * map, and the executor config work runs on. getAll() reads the active set; until that Task is
 * done it is empty. version is the template version of the active set.
 */
class RemoteConfig(@JvmField val executor: Executor) {
    @JvmField val fetchedConfigs = Configs()
    @JvmField val activeConfigs = Configs()
    @Volatile @JvmField var version = 0L

    fun getInfo() = Info(version)

    fun getAll(): Map<String, Any?> {
        val task = activeConfigs.get()
        return if (task.isSuccessful) task.result else emptyMap()
    }

    class Info(@JvmField val version: Long)

    /** One set of values; whoever loads a new set replaces task. */
    class Configs {
        @Volatile @JvmField var task: Task<Map<String, Any?>> = Tasks.forResult(emptyMap())

        fun get() = task
    }
}
