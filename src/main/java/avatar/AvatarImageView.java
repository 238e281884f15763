package avatar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An avatar image that loads in the background; while loading is set the view shows faded. */
public class AvatarImageView extends AppCompatImageView {
    public boolean loading;

    public AvatarImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Ends the loading look: the view shows at full strength again (loading itself is left to the caller). */
    public static void finishLoading(AvatarImageView view) {
        view.animate().cancel();
        view.setAlpha(1f);
    }
}
