/*
 * A StatefulPresenter that only forwards its parent and presenter function.
 */
package app.screens;

import app.ui.overlay.StatefulPresenter;

import java.util.function.Function;

public final class FormPresenter extends StatefulPresenter {

    public FormPresenter(BaseDelegate parent, Function presenters) {
        super(parent, presenters);
    }
}
