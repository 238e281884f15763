package app.logging;

import analytics.AnalyticsSettings;
import app.session.SessionStore;
import platform.PlatformServices;

/**
 * The app's event logger: what it logs under (the application id and name) and for which session;
 * an event is logged only while the logger settings are on.
 */
public final class EventLogger {
    public final PlatformServices services;
    public final LoggerSettings settings;
    public final SessionStore sessionStore;
    public final String applicationId;
    public final String applicationName;
    public final AnalyticsSettings analyticsSettings;
    private final logging.Logger logger = logging.Logger.forClass(EventLogger.class);

    public EventLogger(PlatformServices services, LoggerSettings settings, SessionStore sessionStore,
            String applicationId, String applicationName, AnalyticsSettings analyticsSettings) {
        this.services = services;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.applicationId = applicationId;
        this.applicationName = applicationName;
        this.analyticsSettings = analyticsSettings;
    }

    public void log(String event) {
        if (settings.isEnabled()) {
            logger.info("{} {}: {}", applicationId, applicationName, event);
        }
    }
}
