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

    /** The least time between two fetches, in seconds (the app sets it when it starts). */
    @Volatile @JvmField var minimumFetchIntervalSeconds = 43200L

    /** The listeners of realtime updates (app.logging.TaggedWrapper adds them under its lock). */
    @JvmField val realtimeHandler = RealtimeHandler()

    fun getInfo() = Info(version)

    /** Fetches the values: without a config server the last fetched set is what a fetch gives. */
    fun fetch(): Task<Map<String, Any?>> = fetchedConfigs.get()

    fun getAll(): Map<String, Any?> {
        val task = activeConfigs.get()
        return if (task.isSuccessful) task.result else emptyMap()
    }

    class Info(@JvmField val version: Long)

    /** The realtime listeners; updates are started once the first listener is there. */
    class RealtimeHandler {
        @JvmField val primary = LinkedHashSet<Any?>()
        @Volatile @JvmField var started = false

        fun beginUpdates() {
            if (primary.isNotEmpty()) started = true
        }
    }

    /** One set of values; whoever loads a new set replaces task. */
    class Configs {
        @Volatile @JvmField var task: Task<Map<String, Any?>> = Tasks.forResult(emptyMap())

        fun get() = task
    }
}
