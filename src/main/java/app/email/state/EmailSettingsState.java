package app.email.state;

import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.PresenterContext;

/**
 * The email settings screen's widgets: the navigation icon, the title, the detail text and the
 * confirm action. Each widget's view is the screen view it is bound to.
 */
public final class EmailSettingsState extends BaseDelegate {
    /** A tappable widget: setOnClick keeps what a tap runs. */
    public static final class Action extends BasePresenter {
        public Runnable onClick;

        public Action(BaseDelegate parent) {
            super(parent, view -> view);
        }

        public void setOnClick(Runnable onClick) {
            this.onClick = onClick;
        }

        public void click() {
            if (onClick != null) onClick.run();
        }
    }

    public final BasePresenter navigationIcon;
    public final BasePresenter titleText;
    public final BasePresenter detailText;
    public final Action confirmAction;

    public EmailSettingsState(PresenterContext context) {
        super(context);
        this.navigationIcon = new BasePresenter(this, view -> view);
        this.titleText = new BasePresenter(this, view -> view);
        this.detailText = new BasePresenter(this, view -> view);
        this.confirmAction = new Action(this);
    }
}
