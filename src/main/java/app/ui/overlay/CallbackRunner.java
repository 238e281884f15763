/*
 * Runs one presenter callback chosen by type: code 0 calls onPause, and any other code calls
 * onResume. The field is read at run time, so a callback assigned after construction is used, and
 * a null callback is skipped.
 */
package app.ui.overlay;

import app.screens.CallbackPresenter;

public final class CallbackRunner implements Runnable {
    public final int type;
    public final CallbackPresenter presenter;

    public CallbackRunner(CallbackPresenter actionPresenter, int i2) {
        this.type = i2;
        this.presenter = actionPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable;
        switch (this.type) {
            case 0:
                runnable = this.presenter.onPause;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            default:
                runnable = this.presenter.onResume;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
        }
    }
}
