package reports;

import java.io.File;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics is not
 * served): a report handed to the transport, with its session id and the file it was read from.
 */
public final class ReportResult {
    public final String sessionId;
    public final File reportFile;

    public ReportResult(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
