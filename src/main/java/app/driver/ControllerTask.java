/*
 * Runs one of two driver presenter actions as a Runnable, chosen by kind: 0 refreshes the
 * presenter's state, and any other value updates its badge.
 */
package app.driver;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final DriverMainPresenter owner;

    public ControllerTask(DriverMainPresenter controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.owner.refreshState();
                break;
            default:
                this.owner.updateBadge();
        }

    }
}
