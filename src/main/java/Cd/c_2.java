package Cd;

/**
 * Holder of a current state value; l() reads it. Callers pair it with a subject of later updates
 * (just(l()) then the updates), so l() must not return null.
 */
public interface c_2 {
    Object l();
}
