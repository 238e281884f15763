package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.CodeResponse;
import app.api.CodeStatus;
import app.api.ContactChannel;
import app.api.VerificationChannel;
import app.data.PhoneInput;
import app.navigation.BaseNavigator;
import app.provider.AppGraph;
import app.signin.CodeRequest;
import app.signup.ContactAttempt;
import app.ui.action.CodeScreenAction;
import app.ui.command.ScreenMessage;
import app.ui.event.MergeActionEvent;
import app.ui.event.PasswordEvent;
import app.ui.action.SignUpAction;
import app.verification.VerificationError;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeControllerTest {
    /** The codes the sign-in was tried with; "1234" is the right one. */
    final List<String> tried = new ArrayList<>();

    private SignUpController signUp() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The run as the graph configures it, without its plugins (see SignInStatusControllerTest).
        app.connection.PushFallbackHandler handler = new app.connection.PushFallbackHandler(null, (plugin.PluginConfig) run -> {
            graph.configure(run);
            ((app.session.PluginHost) run).items.clear();
        }, new java.util.HashSet<Object>());
        // The authenticator (outside the tree) opens the code screen and signs in with the typed
        // codes; a wrong one goes to the sign-up's auth error handler, as its errors do.
        SignUpController[] self = new SignUpController[1];
        SignUpController.Authenticator auth = (controller, codeScreen, open) -> {
            codeScreen.get();
            return controller.codeEvents.doOnNext(code -> {
                tried.add(code);
                if (!code.equals("1234")) {
                    new AuthResultHandler(controller, 1).accept(new IllegalStateException("wrong code"));
                }
            }).filter("1234"::equals).firstElement().map(code -> (Object) new app.triggers.Trigger() { });
        };
        SignUpController signUp = new SignUpController(handler, "phone", new PhoneInput(null, null, "5550100"), auth) {
            // The concrete sign-up screen is not in the tree; the code screen needs only its state.
            @Override public app.view.ScreenView createView(app.model.OrderInfo orderInfo) { return null; }
            @Override public void handleEvent(app.model.LabeledValue event) { }
        };
        signUp.eventFactory = new StateChangeListener(1);
        signUp.attempt = new ContactAttempt(ContactChannel.SERVER_SMS, new AuthResultHandler(signUp, 1), signUp.phoneInput, null);
        return signUp;
    }

    private static CodeResponse sent(long timeout, VerificationChannel... channels) {
        CodeResponse response = new CodeResponse();
        response.status = CodeStatus.SENT;
        response.phone = "+15550100";
        response.codeLength = 4;
        response.channels = new ArrayList<>(Arrays.asList(channels));
        response.timeout = timeout;
        return response;
    }

    private static Object shown(app.signin.MessageFormatter screen, Object action) {
        Object message = screen.viewState.get(action);
        // The code screen's events reach its page as the page's actions (PhoneAction), the sign-up's as ScreenMessages.
        if (message instanceof app.model.TaggedValue) {
            return ((app.model.TaggedValue) message).value;
        }
        return message == null ? null : ((ScreenMessage) message).value;
    }

    @Test
    public void sentCodeCountsDownIsResentAndSignsInWithTheRightCode() {
        SignUpController signUp = signUp();
        new AuthResultHandler(signUp, 5).accept(sent(System.currentTimeMillis() + 30_000L, VerificationChannel.SERVER_SMS));
        SmsCodeController screen = signUp.smsController;
        assertEquals(4, ((actions.CodeFormat) shown(screen, CodeScreenAction.SET_CODE)).length);
        assertTrue(String.valueOf(screen.step), screen.step instanceof CountdownStep);
        // The countdown ends: a new code may be asked for, and asking sends it to the same phone.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(String.valueOf(screen.step), screen.step instanceof ResendStep);
        screen.handleEvent(new MergeActionEvent(PasswordEvent.TRY_AGAIN, null));
        BaseNavigator connection = screen.host.connectionManager;
        CodeRequest request = (CodeRequest) connection.unacknowledged.peekLast().messages.get(0);
        assertEquals("+15550100", request.phone);
        // The server's reply restarts the countdown.
        ((io.reactivex.rxjava3.subjects.MaybeSubject) connection.pending.get(connection.nextId.get() - 1))
                .onSuccess(sent(System.currentTimeMillis() + 60_000L, VerificationChannel.SERVER_SMS));
        assertTrue(String.valueOf(screen.step), screen.step instanceof CountdownStep);

        // A wrong code: the screen shows the error and offers a retry that gives the countdown back.
        screen.handleEvent(new MergeActionEvent(PasswordEvent.CODE_CHANGED, "99"));
        screen.handleEvent(new MergeActionEvent(PasswordEvent.CODE_CHANGED, "9999"));
        assertEquals(Arrays.asList("9999"), tried);
        assertTrue(shown(screen, CodeScreenAction.SHOW_VERIFICATION_ERROR) instanceof VerificationError);
        assertTrue(String.valueOf(screen.step), screen.step instanceof RetryStep);
        screen.handleEvent(new MergeActionEvent(PasswordEvent.TRY_AGAIN, null));
        assertTrue(String.valueOf(screen.step), screen.step instanceof CountdownStep);
        // The right code, typed over the old one (only the last four digits count), signs in.
        screen.handleEvent(new MergeActionEvent(PasswordEvent.CODE_CHANGED, "99991234"));
        assertEquals("1234", ((actions.CodeFormat) shown(screen, CodeScreenAction.SET_CODE)).title);
        assertEquals(Arrays.asList("9999", "1234"), tried);
        assertNull(signUp.smsController);
    }

    @Test
    public void responsesPickTheStepOrStop() {
        // An expired deadline offers the resend at once; a missed call is asked for by the call sender.
        SignUpController signUp = signUp();
        new AuthResultHandler(signUp, 5).accept(sent(1L, VerificationChannel.SERVER_MISSED_CALL));
        t_2Check(signUp.smsController.step, ResendStep.class, 0);
        // No known channel: the plain step.
        signUp = signUp();
        new AuthResultHandler(signUp, 5).accept(sent(0L));
        assertSame(com.google.android.gms.common.api.internal.t_2.class, signUp.smsController.step.getClass());
        // An error status is shown on the sign-up screen and opens no code screen.
        signUp = signUp();
        CodeResponse failed = sent(0L);
        failed.status = CodeStatus.UNKNOWN;
        new AuthResultHandler(signUp, 5).accept(failed);
        assertTrue(shown(signUp, SignUpAction.SHOW_VERIFICATION_ERROR) instanceof VerificationError);
        assertNull(signUp.smsController);
        // A code that is not needed on a phone sign-in is a fault of the server.
        CodeResponse notRequired = sent(0L);
        notRequired.status = CodeStatus.NOT_REQUIRED;
        try {
            new AuthResultHandler(signUp, 5).accept(notRequired);
            fail();
        } catch (RuntimeException expected) {
        }
        // A code already sent is told before the code field is set.
        signUp = signUp();
        CodeResponse already = sent(System.currentTimeMillis() + 30_000L, VerificationChannel.SERVER_SMS);
        already.status = CodeStatus.ALREADY_SENT;
        new AuthResultHandler(signUp, 5).accept(already);
        assertTrue(signUp.smsController.viewState.containsKey(CodeScreenAction.NOTIFY_CODE_ALREADY_SENT));
        // The phone sign-up takes no email channel: telling of the code sent to it fails.
        signUp.attempt = new ContactAttempt(ContactChannel.EMAIL, signUp.attempt.handler, signUp.phoneInput, null);
        try {
            new AuthResultHandler(signUp, 5).accept(already);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static void t_2Check(Object step, Class<?> type, int kind) {
        assertSame(type, step.getClass());
        assertEquals(kind, ((com.google.android.gms.common.api.internal.t_2) step).kind);
    }
}
