/*
 * Adds nothing to UserInfoPresenter; it only passes source and type to its constructor.
 */
package app.model3;

import app.presenters.UserInfoPresenter;

public final class ModelWrapper extends UserInfoPresenter {
	public ModelWrapper(final Object source, final int type) {
		super(source, type);
	}
}
