package pipeline;

/**
 * What runs record pipelines: prepare gives a record as its pipeline works with it, finished is told
 * once the pipeline of a key has gone through its batch.
 */
public interface PipelineHost {
    Object prepare(Object record);

    void finished(String key);
}
