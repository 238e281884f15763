/*
 * Runs as an RxJava action on a modal presenter: taskType 0 turns the progress flag off, and every
 * other value hides the presenter.
 */
package app.driver;

import app.viewstate.ViewFlag;
import io.reactivex.rxjava3.functions.Action;

public final class ProgressHideTask implements Action {
	public final int taskType;
	public final ModalPresenter owner;

	public ProgressHideTask(ModalPresenter owner, int taskType) {
		this.taskType = taskType;
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (taskType != 0) {
			owner.hide();
		} else {
			owner.show(ViewFlag.SHOW_PROGRESS, Boolean.FALSE);
		}
	}
}
