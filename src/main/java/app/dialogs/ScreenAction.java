package app.dialogs;

import app.driver3.RouterHost;
import app.messaging2.ScreenPresenter;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import java.util.function.Consumer;

/**
 * Opens the activity of a dialog's screen with the screen's request code (the launcher of
 * ScreenPresenter.dialogs.confirm), by kind: 15 the profile deletion page (ProfileDeletionActivity,
 * the profile screen's confirmation by code). Other kinds throw; the opener's navigator must be a
 * RouterHost.
 */
public final class ScreenAction implements Consumer<Integer> {
    public final ScreenPresenter presenter;
    public final int kind;

    public ScreenAction(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        switch (kind) {
            case 15:
                ((RouterHost) presenter.navigator).navigate(ProfileDeletionActivity.class, requestCode, ScreenTransition.RIGHT_TO_LEFT);
                return;
            default:
                throw new IllegalStateException("ScreenAction kind " + kind);
        }
    }
}
