package bottombar;

import android.view.View;

/** Told when the offline bottom bar's retry action is clicked. */
public interface RetryClickListener {
    void onClick(View view);
}
