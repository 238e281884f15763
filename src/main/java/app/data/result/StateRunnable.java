/*
 * A task whose run throws InterruptedException when state is 2 and otherwise sets state to 3.
 */
package app.data.result;

import app.tasks.Runnable;

public final class StateRunnable implements Runnable {
    public int state;

    @Override
    public final void run() throws InterruptedException {
        if (this.state == 2) {
            throw new InterruptedException();
        }
        this.state = 3;
    }
}
