package tracing;

/**
 * Marks the sections of background work in a trace (as a system trace does): an operation runs
 * between beginSection and endSection while the tracer is enabled.
 */
public interface OperationTracer {
    boolean isEnabled();

    void beginSection(String label);

    void endSection();
}
