package engine

import pools.PoolFactory

/**
 * What the image loading engine's jobs are made with: its four executors (disk cache, source,
 * unlimited source, animation), the listeners of jobs and of resources, and the pool the jobs
 * are taken from.
 */
class EngineJobFactory(
    @JvmField val diskCacheExecutor: Any?,
    @JvmField val sourceExecutor: Any?,
    @JvmField val sourceUnlimitedExecutor: Any?,
    @JvmField val animationExecutor: Any?,
    @JvmField val jobListener: EngineListener,
    @JvmField val resourceListener: EngineListener,
    @JvmField val pool: PoolFactory,
)
