/*
 * Sign-up step of driver registration that waits for a location. It counts as ready once the
 * shared model has a location or the profile step is completed. Starting it launches an await and
 * subscribes to the model's location updates, whose completion runs a task; stopping it closes
 * that subscription and clears locationReady.
 */
package app.dispatch4;

import app.core.util.BaseHandler;
import app.driver.flow.DriverRegistrationScreen;
import app.driver.flow.TaskRunnable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.signin.SignUpState;
import app.task.retry.CallbackAdapter;

public final class WaitLocationStep extends SignUpStep {

    public SignUpState model;

    public boolean locationReady;

    public CallbackCompletableObserver locationSubscription;

    public final CallbackAdapter locationCallback = new CallbackAdapter(this, 7);

    public WaitLocationStep(DriverRegistrationScreen screen) {
        super(screen);
    }

    @Override
    public final String getName() {
        return "WaitLocationForSignUpStep";
    }

    @Override
    public final void onStop() {
        super.onStop();
        BaseHandler.closeQuietly(this.locationSubscription);
        this.locationReady = false;
    }

    @Override
    public final boolean isReady() {
        DriverRegistrationScreen screen = this.screen;
        return this.getModel().location != null || screen.profileStep.completed;
    }

    @Override
    public final void onStart() {
        this.await(new ActionSupplier(this, 4), new ServiceState(this, 4)).start();
        // The earlier subscription is closed first, so repeated starts keep only one;
        // ERROR_CONSUMER hands errors to the RxJavaPlugins global error handler.
        BaseHandler.closeQuietly(this.locationSubscription);
        Completable updates = this.getModel().locationUpdates;
        TaskRunnable onComplete = new TaskRunnable(this, 20);
        Consumer onError = Functions.ERROR_CONSUMER;
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete::run);
        updates.subscribeWith(observer);
        this.locationSubscription = observer;
    }
}
