/*
 * Drives PhoneVerifyPresenter with PhoneAction messages and reads the results from its
 * PhoneVerifyState view fields. The page helper builds a presenter on a trampoline scheduler and
 * fills in the fields the countdown needs. The first test sends the code format and hint, then a
 * resend wait whose ticker runs on the main looper until its end time. The second sends check
 * results, then locks and unlocks the code field. The current step sits in initialStep and is
 * replaced as actions arrive, so each step assertion depends on the actions sent before it.
 */
package app.orderflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import actions.CodeCheckResult;
import actions.CodeFormat;
import actions.HintType;
import actions.PhoneAction;
import actions.PhoneActionType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import app.util.RouteSnapshot;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyPresenterTest {

    /**
     * Schedulers.trampoline runs scheduled work on the calling thread, so the presenter's
     * reactions finish inside handleAction and can be asserted right after.
     */
    private static PhoneVerifyPresenter page() {
        PhoneVerifyPresenter presenter = new PhoneVerifyPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()));
        // The countdown's clock and main-thread handler, as the run has them.
        presenter.phoneFormatter = presenter.formatter = new RouteSnapshot();
        // The handler is bound to the main looper, so countdown ticks run only when the test idles
        // that looper.
        presenter.repository = new app.init.MainHandler(android.os.Looper.getMainLooper());
        presenter.initialStep = new analytics.ModelFactory(9);
        return presenter;
    }

    @Test
    public void codeFieldTakesTheFormatAndTheCountdownRunsOnTheNoCodeButton() {
        PhoneVerifyPresenter presenter = page();
        // The presenter's delegate is its view state; its fields hold what the page would show.
        PhoneVerifyState view = (PhoneVerifyState) presenter.delegate;
        List<Object> events = new ArrayList<>();
        presenter.state.subscribe(events::add);
        // Clicking the exit button publishes a LabeledValue of type EXIT on the presenter's state
        // stream.
        view.exitButton.getSubject().onNext(view.exitButton);
        assertEquals("EXIT", ((Enum) ((LabeledValue) events.get(0)).type).name());

        presenter.handleAction(new PhoneAction(PhoneActionType.SET_CODE_FORMAT, new CodeFormat("Code", 6)));
        // A format of length 6 becomes a pattern that accepts zero to six digits, so partial input
        // passes while typing.
        assertEquals("^[0-9]{0,6}$", view.warningDialog.labelValue.value);
        assertEquals(6, view.warningDialog.countValue.value);
        // The hint at index 2 of HintType turns the warning dialog's flag on.
        presenter.handleAction(new PhoneAction(PhoneActionType.SET_HINT, HintType.values()[2]));
        assertEquals(Boolean.TRUE, view.warningDialog.flagValue.value);

        // Waiting for a resend: the "no code" button counts down to the end time, then stops.
        // (The clock is the wall clock, so the test waits the real second.)
        presenter.handleAction(new PhoneAction(PhoneActionType.WAIT_FOR_RESEND, System.currentTimeMillis() + 1_000L));
        // The resend wait replaces the step with a ProfileSaveTask that holds the ticker.
        ProfileSaveTask step = (ProfileSaveTask) presenter.initialStep;
        Object first = view.timeLabel.value.value;
        // An end time 1000 ms away shows as 0:01.
        assertEquals("Resend code in 0:01", first);
        assertTrue(step.pendingTicker.running);
        // The loop runs a little past the one-second end time. Each round idles the main looper
        // for 100 ms and sleeps 50 ms of real time, so the wall clock the countdown reads really
        // advances.
        long end = System.currentTimeMillis() + 1_100L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // A last idle lets any tick due at the end time run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Past the end time the ticker stops.
        assertTrue(!step.pendingTicker.running);
        // Leaving the step stops its ticker.
        presenter.handleAction(new PhoneAction(PhoneActionType.ALLOW_RESEND, null));
        // ALLOW_RESEND moves the presenter to an ErrorStep.
        assertTrue(presenter.initialStep instanceof ErrorStep);
    }

    @Test
    public void checkResultsShowTheMaskedNumberAndLockingPausesTheStep() {
        PhoneVerifyPresenter presenter = page();
        PhoneVerifyState view = (PhoneVerifyState) presenter.delegate;
        // Sent (status 2): three seconds left leave the last three placeholders as the tail, styled.
        presenter.handleAction(new PhoneAction(PhoneActionType.SHOW_CHECK_RESULT, new CodeCheckResult(2, null, 3, null)));
        // The status 2 result makes the add-card sheet row visible.
        assertEquals(Boolean.TRUE, view.addCardSheet.visibleValue.value);
        app.text.style.StyledText masked = (app.text.style.StyledText) view.cancelOrderSheet.value.value;
        // Joining every span rebuilds the plain text, whatever the split; span 1 is then checked
        // on its own.
        StringBuilder text = new StringBuilder();
        for (app.text.style.Span span : masked.spans) {
            text.append(span.text);
        }
        assertEquals("+XXX XX XXXXXXX", text.toString());
        assertEquals("XXX", masked.spans[1].text);
        assertTrue(masked.spans[1].attributes.contains(app.text.style.UnderlineAttribute.INSTANCE));
        // Verified (status 3): the message in the success row, the countdown rows hidden.
        presenter.handleAction(new PhoneAction(PhoneActionType.SHOW_CHECK_RESULT, new CodeCheckResult(3, null, 0, "Verified")));
        assertEquals("Verified", view.offerSheet.textState.value);
        assertEquals(Boolean.FALSE, view.addCardSheet.visibleValue.value);
        assertEquals(Boolean.FALSE, view.cancelOrderSheet.visibleValue.value);

        // Locking the code field pauses the step (dialogs inactive); unlocking gives it back.
        analytics.ModelFactory before = presenter.initialStep;
        presenter.handleAction(new PhoneAction(PhoneActionType.SET_CODE_LOCKED, Boolean.TRUE));
        // Locking swaps in a ToggleStep.
        assertTrue(presenter.initialStep instanceof ToggleStep);
        assertEquals(Boolean.FALSE, view.dialogs.enabledValue.value);
        presenter.handleAction(new PhoneAction(PhoneActionType.SET_CODE_LOCKED, Boolean.FALSE));
        assertSame(before, presenter.initialStep);
        assertEquals(Boolean.TRUE, view.warningDialog.enabledValue.value);
    }
}
