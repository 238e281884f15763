/*
 * Opens the recipient search presenter in DriverRecipientSearchActivity through the router's open
 * screens under id 61. The test then checks that the activity used that presenter, built a screen
 * model and bound its title text.
 */
package com.lanviren.taxi.driver.view.account.transfer;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.RecipientSearchPresenter;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverRecipientSearchActivityTest {
    @Test
    public void recipientSearchOpensInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        // The balance screen's transfer step opens the search (ScreenFactory kind 22) in this activity (ActivityNavigator kind 29).
        RecipientSearchPresenter screen = new RecipientSearchPresenter(graph.handler);
        // The key must equal the "controller_id" extra given to the intent below.
        graph.navigation.openScreens.put(61, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverRecipientSearchActivity.class).putExtra("controller_id", 61);
        DriverRecipientSearchActivity activity = Robolectric.buildActivity(DriverRecipientSearchActivity.class, intent).setup().get();
        assertSame(screen, activity.getPresenter());
        assertNotNull(activity.getScreenModel());
        assertNotNull(activity.titleText.getValue());
    }
}
