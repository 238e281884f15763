package com.stripe.android.financialconnections.lite;

import android.os.Bundle;
import android.webkit.WebView;
import androidx.activity.ComponentActivity;

/**
 * Stands in for Stripe's Financial Connections lite sheet (com.stripe:financial-connections-lite is not served):
 * a screen holding one WebView that the caller drives; webView is null until onCreate.
 */
public class FinancialConnectionsSheetLiteActivity extends ComponentActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }
}
