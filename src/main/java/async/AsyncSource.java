package async;

/** A source whose values come later, on another thread (what a deferred supplier hands out). */
public interface AsyncSource {
}
