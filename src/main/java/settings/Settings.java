package settings;

import resource.FeatureFlagData;
import session.SessionData;

/**
 * Crash-report settings from the server: when they expire (epoch ms), the session limits, the
 * feature flags, and the on-demand upload rate and backoff. The payload's settings_version is
 * parsed but not kept.
 */
public final class Settings {
    public final long expiresAtMillis;
    public final SessionData sessionData;
    public final FeatureFlagData featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, SessionData sessionData, FeatureFlagData featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
