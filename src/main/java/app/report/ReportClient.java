package app.report;

import app.module.TokenStore;
import app.tasks.PreferenceHolder;

/** Report client built by the graph's createReporter from a token store and token; preferences is set after construction. */
public final class ReportClient {
    public final TokenStore tokenStore;
    public final String token;
    public PreferenceHolder preferences;

    public ReportClient(TokenStore tokenStore, String token) {
        this.tokenStore = tokenStore;
        this.token = token;
    }
}
