/*
 * A CardFormState built from another one through the parent constructor, plus a title that stays
 * null until assigned.
 */
package app.model3;

import app.payment2.CardFormState;

public final class TitledModel extends CardFormState {
	public String title;

	public TitledModel(final CardFormState source) {
		super(source);
	}
}
