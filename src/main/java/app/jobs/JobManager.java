package app.jobs;

/** Job manager the plugin host's own graph yields (SwitchingProvider id 3); no caller reads its members. */
public interface JobManager {
}
