/*
 * Checks the editor presenter's form buttons and the validity of a text field's value. The
 * presenter is built with a trampoline scheduler; the test pushes taps and clicks into the view's
 * buttons and check box and reads the resulting actions, in order, from the presenter's state
 * stream. The field case builds a FilterItem from a text document with a pattern and tries one
 * matching and one non-matching value.
 */
package app.form.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ContentType;
import app.api.Document;
import app.editor.EditorDelegate;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.actions.ApprovalModeAction;
import ui.event.DocumentAction;
import filter.FilterItem;

@RunWith(RobolectricTestRunner.class)
public class EditorPresenterTest {
    @Test
    public void documentFormButtonsSendTheirActions() {
        EditorPresenter presenter = new EditorPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()), 1);
        EditorDelegate view = (EditorDelegate) presenter.delegate;
        List<Object> events = new ArrayList<>();
        // Subscribed before any tap, so the list receives the four actions in the order they are
        // sent.
        presenter.state.subscribe(events::add);
        view.exitButton.taps.onNext(view.exitButton);
        view.leftButton.clicks.onNext(view.leftButton);
        view.rightButton.clicks.onNext(view.rightButton);
        // The check box sends true; its action arrives wrapped, with the mode change inside the
        // outer LabeledValue's value.
        view.statusPresenter.checks.onNext(true);
        assertEquals(4, events.size());
        assertEquals(DocumentAction.EXIT, ((LabeledValue) events.get(0)).type);
        assertEquals(DocumentAction.SAVE, ((LabeledValue) events.get(1)).type);
        assertEquals(DocumentAction.REQUEST_HELP, ((LabeledValue) events.get(2)).type);
        // The approval check box (mode 1) switches the approval mode.
        assertEquals(ApprovalModeAction.CHANGE_MODE, ((LabeledValue) ((LabeledValue) events.get(3)).value).type);
    }

    @Test
    public void aTextFieldIsValidWhenItsTextMatchesThePattern() {
        Document licence = new Document();
        licence.contentType = ContentType.TEXT;
        licence.pattern = "[A-Z0-9 ]+";
        FilterItem item = new FilterItem(licence);
        // "DL 4711" holds only upper-case letters, digits and a space, so it matches; the
        // lower-case letters and the hyphen in "dl-4711" do not.
        item.value = "DL 4711";
        assertTrue(new FieldValue(item).valid);
        item.value = "dl-4711";
        assertFalse(new FieldValue(item).valid);
    }
}
