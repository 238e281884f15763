package analytics;

import android.content.SharedPreferences;

/** Owner of the shared preferences that stored flags (app.steps.StepChain) read and write. */
public interface PreferenceHost {
    SharedPreferences getPreferences();
}
