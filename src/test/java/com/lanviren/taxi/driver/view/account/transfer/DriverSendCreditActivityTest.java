/*
 * Opens a SendMoneyPresenter for a recipient found by phone number in DriverSendCreditActivity.
 * The presenter is stored under id 62 and the activity is started with that id. The test checks
 * that the activity took that exact presenter and built a screen model.
 */
package com.lanviren.taxi.driver.view.account.transfer;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.SendMoneyPresenter;
import app.orders.SearchType;
import app.provider.AppGraph;
import app.search.SearchRequest;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverSendCreditActivityTest {
    @Test
    public void sendCreditOpensInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        SearchRequest recipient = new SearchRequest(new app.api.Identifier(7L, 8L), "Ana", "+5511999");
        // The search type matches how the recipient was found, which here is a phone number.
        SendMoneyPresenter screen = new SendMoneyPresenter(graph.handler, recipient, SearchType.BY_PHONE_NUMBER);
        // The key must match the "controller_id" extra, or the activity finds no presenter.
        graph.navigation.openScreens.put(62, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverSendCreditActivity.class).putExtra("controller_id", 62);
        DriverSendCreditActivity activity = Robolectric.buildActivity(DriverSendCreditActivity.class, intent).setup().get();
        assertSame(screen, activity.getPresenter());
        assertNotNull(activity.getScreenModel());
    }
}
