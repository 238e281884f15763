/*
 * Supplies a new InfoScreen built from the held presenter's handler and the stored title and
 * subtitle. Both switch branches construct the same screen, so the index does not change what is
 * returned.
 */
package app.messaging2;

import app.support.InfoScreen;

import java.util.function.Supplier;

public final class ParamScreenFactory implements Supplier {
    public final int index;
    public final ScreenPresenter component;
    /**
     * Passed unchanged to every screen, with no null or empty check.
     */
    public final String title;
    public final String subtitle;

    public ParamScreenFactory(ScreenPresenter component, String title, String subtitle, int index) {
        this.index = index;
        this.component = component;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object get() {
        ScreenPresenter component;
        switch (this.index) {
            case 0:
                component = this.component;
                return new InfoScreen(component.handler, this.title, this.subtitle);
            default:
                component = this.component;
                return new InfoScreen(component.handler, this.title, this.subtitle);
        }
    }
}
