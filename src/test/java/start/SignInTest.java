package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.CodeResponse;
import app.api.CodeStatus;
import app.api.ContactChannel;
import app.events.ConnectionStateListener;
import app.messages.VerificationStatus;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.session2.ConnectionState;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-in's code over the launcher's run against the backend stand-in (a sandbox of its own: see Run):
 * the run's sign-in requests (PluginHost.api) ask for a code, the stand-in prints it, and the code the
 * driver enters gives the token that the run signs in with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.signin"})
public class SignInTest {
    @Test(timeout = 120000)
    public void theCodeTheBackendPrintedSignsTheRunIn() throws Exception {
        Run run = new Run();
        try {
            PluginHost host = (PluginHost) AppGraph.of((DriverApp) run.app).handler.source;
            for (long end = System.currentTimeMillis() + 60000; !host.connectionManager.connected && System.currentTimeMillis() < end; ) {
                run.step();
            }
            List<ConnectionState> states = new CopyOnWriteArrayList<>();
            host.connectionManager.listeners.add((ConnectionStateListener) states::add);
            AtomicReference<CodeResponse> sent = new AtomicReference<>();
            host.api.requestCode("+15550100", ContactChannel.SERVER_SMS, null).subscribe(sent::set);
            String code = run.printed("code for +15550100: ", 30000);
            AtomicReference<VerificationStatus> status = new AtomicReference<>();
            host.api.checkCode("+15550100", code).subscribe(status::set);
            for (long end = System.currentTimeMillis() + 30000; !states.contains(ConnectionState.SignedIn) && System.currentTimeMillis() < end; ) {
                run.step();
            }
            assertEquals(CodeStatus.SENT, sent.get().status);
            assertEquals(code.length(), sent.get().codeLength);
            assertEquals(VerificationStatus.SUCCESS, status.get());
            // The code's token signed the run in (the stand-in knows the token it issued).
            assertTrue(states.toString(), states.contains(ConnectionState.SignedIn));
        } finally {
            run.close();
        }
    }
}
