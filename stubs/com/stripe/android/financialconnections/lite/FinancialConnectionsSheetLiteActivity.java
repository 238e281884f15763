package com.stripe.android.financialconnections.lite;

import android.os.Bundle;
import android.webkit.WebView;
import Vf.i_2;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands in for Stripe's Financial Connections lite sheet (com.stripe:financial-connections-lite is not served):
 * a screen holding one WebView that the caller drives; webView is null until onCreate. Q is the sheet's view model
 * (Vf.i_2), made on first use.
 */
public class FinancialConnectionsSheetLiteActivity extends ComponentActivity {
    public WebView webView;
    public final Lazy<i_2> Q = LazyKt.lazy(() -> new ViewModelProvider(this).get(i_2.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }
}
