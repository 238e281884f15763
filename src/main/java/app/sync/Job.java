package app.sync;

/**
 * A unit of work queued on the connection loop, with a description used in logs.
 */
public interface Job extends ConnectionAction {
  String describe();
  /**
   * Tells whether the loop should log this job.
   */
  boolean isLogged();
}
