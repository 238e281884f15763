package feedback;

import android.content.Context;

/** The backend's feedback endpoint, used with the application's context. */
public final class FeedbackApi {
    public final Context context;

    public FeedbackApi(Context context) {
        this.context = context;
    }
}
