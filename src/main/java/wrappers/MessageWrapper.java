package wrappers;

/** A message holder that must have its message once the session is ready (SessionReadyMessage). */
public interface MessageWrapper {
    boolean isReady();
}
