/*
 * Only holds data: the constructor stores the platform services, application id and application
 * name as given, in public final fields, and the class neither checks nor reads them.
 */
package analytics;

import platform.PlatformServices;

/** Reports analytics under the application's id and name. */
public final class AnalyticsReporter {
    public final PlatformServices services;
    public final String applicationId;
    public final String applicationName;

    public AnalyticsReporter(PlatformServices services, String applicationId, String applicationName) {
        this.services = services;
        this.applicationId = applicationId;
        this.applicationName = applicationName;
    }
}
