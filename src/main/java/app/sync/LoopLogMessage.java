/*
 * Builds a ConnectionLoop trace entry only when get is called, so the job's describe runs then:
 * mode 0 says queueing (as submit uses), mode 1 forwarding, other modes handling, each tagging the
 * loop by its hashCode.
 */
package app.sync;

import logentries.LogEntry;
import logsupport.LogSupplier;

public final class LoopLogMessage implements LogSupplier {
  public final int mode;
  public final ConnectionLoop loop;
  public final Job job;

  public LoopLogMessage(ConnectionLoop loop, Job job, int mode) {
    this.mode = mode;
    this.loop = loop;
    this.job = job;
  }

  @Override
  public LogEntry get() {
    switch (mode) {
      case 0:
        return new LogEntry(
            "Connection loop {} queueing job: {}", loop.hashCode(), job.describe()
        );
      
      case 1:
        return new LogEntry(
            "Connection loop {} forwarding job: {}", loop.hashCode(), job.describe()
        );
      
      default:
        return new LogEntry(
            "Connection loop {} handling job: {}", loop.hashCode(), job.describe()
        );
    }
  }
}
