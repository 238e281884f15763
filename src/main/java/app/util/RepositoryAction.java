package app.util;

import app.driver3.RouterHost;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;

import java.util.function.Consumer;

/**
 * Opens the activity of a picker screen for its request code (Integer), picked by kind: 3 the
 * phone code picker, a list page that slides up from the bottom.
 */
public final class RepositoryAction implements Consumer {
    public final ProfileRepository repository;
    public final int kind;

    public RepositoryAction(ProfileRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            case 3:
                ((RouterHost) repository.navigator).navigate(ListPageActivity.class, (Integer) requestCode, ScreenTransition.FROM_BOTTOM);
                return;
            default:
                throw new IllegalStateException("RepositoryAction kind " + kind);
        }
    }
}
