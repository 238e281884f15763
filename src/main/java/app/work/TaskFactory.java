package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The app's WorkManager worker factory (kind tags the module that made it); it makes no worker of
 * its own, so WorkManager builds each worker by its class name.
 */
public final class TaskFactory extends WorkerFactory {
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
