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

  /** isLogged under the name the loop reads it by when it forwards jobs (DispatchingCallback kind 5). */
  default boolean isReady() {
    return isLogged();
  }
}
