/*
 * Serializes connection work: jobs pushed with submit and items from the constructor's input
 * Observable are merged into one stream and handled strictly one after another. The constructor
 * only assembles output; nothing is merged or handled until output is subscribed, and because the
 * job subject is a PublishSubject, jobs submitted before that subscription are dropped. Each job
 * goes through DispatchingCallback kind 5, and a failure switches output to what
 * ErrorResumeFunction kind 18 returns.
 */
package app.sync;

import callbacks.ErrorResumeFunction;
import logging.Logger;
import app.mapping.MappingFunction;
import loglevel.LogLevel;
import app.tasks2.DispatchingCallback;

import java.util.Arrays;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class ConnectionLoop {
  public final Logger logger;
  
  public volatile Subject processor;
  public volatile Subject sink;

  public final Completable output;

  public ConnectionLoop(
      Observable input,
      MappingFunction mappingFactory,
      Logger logger
  ) {
    PublishSubject subject = PublishSubject.create();
    // Serialized so concurrent submit calls reach the stream one at a time.
    this.processor = subject.toSerialized();
    this.logger = logger;

    // the input and the submitted jobs are combined into one stream
    List sources = Arrays.asList(new Observable[] {input, this.processor});
    int bufferSize = Flowable.bufferSize();
    Observable merged = Observable.fromIterable(sources);
    ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
    Observable jobs = merged.flatMap(Functions.identity(), false, bufferSize, bufferSize);
    DispatchingCallback handler = new DispatchingCallback(5, this, mappingFactory);
    ObjectHelper.verifyPositive(2, "capacityHint");
    // concatMapCompletable subscribes to a job's Completable only after the previous one has
    // completed.
    Completable handled = jobs.concatMapCompletable(handler);
    ErrorResumeFunction resume = new ErrorResumeFunction(this, 18);
    this.output = handled.onErrorResumeNext(resume);
  }
  
  /** sink under the name the loop's handler reads it by: while set, ready jobs are forwarded to it. */
  public Subject getJobs() {
    return sink;
  }

  public void submit(Job job) {
    if (processor == null) 
      throw new RuntimeException("Publisher has been already closed.");
    
    logger.log(LogLevel.TRACE, null, new LoopLogMessage(this, job, 0));
    processor.onNext(job);
  }
}
