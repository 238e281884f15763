package com.lanviren.taxi.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.analytics.Analytics;
import app.init.AnalyticsLogger;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverAppTest {
    @Test
    public void startInstallsTheAnalyticsSinkThatCleansEventKeys() {
        assertTrue(Analytics.getAnalyticsLogger() instanceof AnalyticsLogger);
        Map<String, Object> params = Collections.singletonMap("trip id", "7");
        Map<String, Double> extras = Collections.singletonMap("fare amount", 12.5);
        Bundle bundle = AnalyticsLogger.toBundle(AnalyticsLogger.toSafeParams(params), AnalyticsLogger.toSafeParams(extras));
        assertEquals("7", bundle.getString("trip_id"));
        assertEquals(12.5, bundle.getDouble("fare_amount"), 0);
        // An event whose payload throws still goes out, without its properties.
        Analytics.logEvent("trip started", p -> { throw new IllegalStateException(); });
    }
}
