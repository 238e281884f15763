package app.sync;

import callbacks.ErrorResumeFunction;
import logging.Logger;
import app.mapping.MappingFunction;
import severity.LogLevel;
import app.tasks2.DispatchingCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Serialises connection work. External input and submitted jobs are merged into one stream, and
 * the handler maps each job to its action.
 */
public final class ConnectionLoop {
  public final Logger logger;
  
  /**
   * Volatile, so submit on any thread sees the current processor.
   */
  public volatile ki.l processor;
  public volatile ki.o_2 sink;

  public final Kh.a_2 output;

  public ConnectionLoop(
      Kh.n_2 input,
      MappingFunction mappingFactory,
      Logger logger
  ) {
    ki.h_2 subject = new ki.h_2();
    this.processor = new ki.l(subject);
    this.logger = logger;

    // the input and the submitted jobs are combined into one stream
    List sources = Arrays.asList(new Kh.n_2[] {input, this.processor});
    int bufferSize = Kh.f_2.b;
    Kh.n_2 merged = Kh.n_2.n(sources);
    // Both checks reject a non-positive buffer size before it is used for concurrency and
    // prefetch.
    Ph.e_2.a(bufferSize, "maxConcurrency");
    Ph.e_2.a(bufferSize, "bufferSize");
    Kh.n_2 jobs = T4.a_2.w(new Xh.l(merged, 2, bufferSize, bufferSize));
    DispatchingCallback handler = new DispatchingCallback(5, this, mappingFactory);
    Ph.e_2.a(2, "capacityHint");
    Kh.a_2 handled = T4.a_2.t(new Th.a_2(7, jobs, handler));
    ErrorResumeFunction resume = new ErrorResumeFunction(this, 18);
    // The last stage attaches an error-resume function, so a failure in handling does not end the
    // output.
    this.output = T4.a_2.t(new Th.a_2(1, handled, resume));
  }
  
  public void submit(Job job) {
    // A null processor means the loop has been closed, and submitting then is an error.
    if (processor == null) 
      throw new RuntimeException("Publisher has been already closed.");
    
    logger.log(LogLevel.TRACE, null, new LoopLogMessage(this, job, 0));
    processor.onNext(job);
  }
}
