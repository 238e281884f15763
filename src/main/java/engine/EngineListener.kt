package engine

/** Hears the image loading engine's jobs and resources (when they complete, are cancelled or released). */
interface EngineListener
