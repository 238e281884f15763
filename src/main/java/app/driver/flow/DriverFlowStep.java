/*
 * One step class plays five steps of driver registration, chosen by type. DriverRegistrationScreen
 * builds them as 0 company, 1 demo mode, 2 documents, 3 registration success and 4 vehicle info.
 * Each override switches on type. loadData starts the step's task only when canRun() allows it,
 * and sends the task's results and errors to handlers built with this step. isComplete reads the
 * view model and the ready flag that the screen shares with all of its steps.
 */
package app.driver.flow;

import app.api.AccountStatus;
import app.api.Document;
import app.api.TransactionType;

import dispatch.BaseStep;
import dispatch.CompanyStepHandler;

import driver.LoggerCallback;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import logging.Logger;

import app.messages.ConfigValue;
import messages.DocumentFlags;
import messages.DriverMode;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import app.tasks2.ActionRunner;

import app.driver3.DriverSessionViewModel;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.ui.contract.ScreenTransition;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DriverFlowStep extends BaseStep {
    /**
     * Also read by the default branches of getStepName and loadData. There, any value other than 0
     * to 3 acts as vehicle info.
     */
    public final int type;

    public DriverFlowStep(DriverRegistrationScreen screen, int type) {
        super(screen);
        this.type = type;
    }

    private final void clearDraft() {
    }

    @Override
    public final String getStepName() {
        switch (this.type) {
            case 0:
                return "CompanyStep";
            case 1:
                return "DemoModeEnabledStep";
            case 2:
                return "DocumentsStep";
            case 3:
                return "RegistrationSuccessStep";
            default:
                return "VehicleInfoStep";
        }
    }

    @Override
    public void onResume() {
        // Only the documents and vehicle info steps reload through their controller when resumed.
        // The other types do nothing.
        switch (this.type) {
            case 2:
                getController().refresh();
                return;
            case 4:
                getController().refresh();
                return;
            default:
                return;
        }
    }

    @Override
    public void onBack() {
        switch (this.type) {
            case 1:
                // The demo mode step ignores back navigation.
                break;
            default:
                super.onBack();
                break;
        }
    }

    @Override
    public boolean isComplete() {
        switch (this.type) {
            // Done when the stored flag reads "true", or when there is no profile, or when the
            // profile's mode is not DEMO. Boolean.parseBoolean gives false for a missing value, so
            // the step is shown only for a demo profile that has not seen it yet.
            case 1: {
                DriverRegistrationScreen current = this.screen;
                ConfigValue config = (ConfigValue) current.getViewModel().driverProfile;
                if (Boolean.parseBoolean(current.host.storage.read("DEMO_MODE_STEP_WAS_SHOWN"))) {
                    return true;
                }
                if (config == null) {
                    return true;
                }
                return config.mode != DriverMode.DEMO;
            }
            // Example: document A (no type, mandatory, uploaded) and document B (WASL, optional,
            // not uploaded). The first loop finds nothing to flag. The second loop flags B unless
            // skipOptional is set, so the step is incomplete with skipOptional false and complete
            // with it true. Documents of any other type are never checked.
            case 2: {
                DriverSessionViewModel viewModel = this.screen.getViewModel();
                List list = ((ConfigValue) viewModel.driverProfile).documents;
                if (list == null) {
                    list = Collections.EMPTY_LIST;
                }
                HashMap uploads = viewModel.uploads;
                boolean missing = false;
                // Documents of no type or of type WASL that are mandatory and not uploaded yet
                Iterator it = (list == null ? Collections.EMPTY_LIST : list).iterator();
                while (it.hasNext()) {
                    Document document = (Document) it.next();
                    TransactionType documentType = document.type;
                    if ((documentType == null || documentType == TransactionType.WASL) && !document.optional && uploads.get(document.id) == null) {
                        missing = true;
                        break;
                    }
                }
                // Optional documents count as well unless they may be skipped
                if (!missing && !((DocumentFlags) viewModel.documentFlags).skipOptional) {
                    Iterator it2 = (list == null ? Collections.EMPTY_LIST : list).iterator();
                    while (it2.hasNext()) {
                        Document document = (Document) it2.next();
                        TransactionType documentType = document.type;
                        if ((documentType == null || documentType == TransactionType.WASL) && document.optional && uploads.get(document.id) == null) {
                            missing = true;
                            break;
                        }
                    }
                }
                return !missing;
            }
            case 3: {
                DriverRegistrationScreen current = this.screen;
                // The success step is done only when the account is not NOT_ACTIVATED and the
                // screen is ready. The screen sets ready in its constructor from the connection
                // manager's token or its unexpired credentials.
                return (current.getViewModel().accountStatus == AccountStatus.NOT_ACTIVATED || !current.ready) ? false : true;
            }
            case 4:
                // The vehicle info step counts as done for a screen that was ready when it was
                // built.
                return this.screen.ready;
            default:
                return super.isComplete();
        }
    }

    @Override
    public final void loadData() {
        switch (this.type) {
            case 0:
                // Every case first checks canRun(); when it returns false the step starts nothing.
                if (canRun()) {
                    Maybe task = startTask(new ObjectFactory(this, 28), new ActionConsumer(this, 27));
                    Logger stepLogger = this.logger;
                    // The company result is logged through LoggerCallback, then handed to
                    // CompanyStepHandler kinds 0 (success) and 1 (error), with TaskRunnable 13 on
                    // completion.
                    task.doOnSuccess(new LoggerCallback(stepLogger, 17)).subscribe(new CompanyStepHandler(this, 0), new CompanyStepHandler(this, 1), new TaskRunnable(this, 13));
                    return;
                }
                return;
            case 1:
                if (canRun()) {
                    Completable request = requestLater(new ObjectFactory(this, 29), new ActionConsumer(this, 28));
                    TaskRunnable listener = new TaskRunnable(this, 14);
                    Consumer fallback = Functions.ON_ERROR_MISSING;
                    // Demo mode subscribes with Functions.ON_ERROR_MISSING, so an error goes to
                    // RxJavaPlugins' error handler. Completion runs TaskRunnable 14.
                    request.subscribe(new CallbackCompletableObserver(fallback, listener));
                    return;
                }
                return;
            case 2:
                if (canRun()) {
                    // The documents result goes to DriverDocumentsHandler kind 0 and its error to
                    // kind 1.
                    startTask(new ObjectFactory(this, 7), new ActionConsumer(this, 0)).subscribe(new DriverDocumentsHandler(this, 0), new DriverDocumentsHandler(this, 1), new ActionRunner(this, 29));
                    return;
                }
                return;
            case 3:
                if (canRun()) {
                    // The success request is subscribed with no handlers, and its subscription is
                    // kept in the step's disposables.
                    disposables.add(requestLater(new ObjectFactory(this, 8), new ActionConsumer(this, 1)).subscribe());
                    return;
                }
                return;
            default:
                if (canRun()) {
                    // The vehicle info result goes to VehicleInfoHandler kind 0 and its error to
                    // kind 1.
                    startTask(new ObjectFactory(this, 9), new ActionConsumer(this, 2)).subscribe(new VehicleInfoHandler(this, 0), new VehicleInfoHandler(this, 1), new TaskRunnable(this, 0));
                    return;
                }
                return;
        }
    }

    /**
     * The transition is set before anything else. The chain is marked stopping before the profile
     * and location steps are cancelled and the chain is finished with true, the same order the
     * screen's onDestroy uses.
     */
    public void prepareLayout() {
        ScreenTransition direction = ScreenTransition.LEFT_TO_RIGHT;
        DriverRegistrationScreen current = this.screen;
        current.nextTransition = direction;
        current.stepChain.stopping = true;
        current.profileStep.cancel();
        current.locationStep.cancel();
        current.stepChain.finish(true);
    }
}
