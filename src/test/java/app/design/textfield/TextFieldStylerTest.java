/*
 * Checks the rating page's comment field, which is the TextFieldInput wrapper around the design
 * kit's TextField with its EditText and TextInputLayout. The test sets a pattern through setTitle,
 * types into the EditText and sets text from code. It then drives errors, hint and enabled state,
 * reading each back from the layout or the input.
 */
package app.design.textfield;

import static org.junit.Assert.*;

import android.widget.EditText;
import app.map.view.TextFieldInput;
import app.provider.AppGraph;
import com.google.android.material.textfield.TextInputLayout;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFieldStylerTest {
    @Test
    public void theRatingCommentTakesOnlyTypedTextWithinItsPatternAndShowsItsError() {
        // The app graph is set up before the activity is built.
        AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        RateTripActivity page = Robolectric.buildActivity(RateTripActivity.class).setup().get();
        // The rating page's comment (RateTripViewFactory replica 7): the design kit's TextField in a TextFieldInput.
        TextFieldInput comment = (TextFieldInput) page.commentView.getValue();
        TextField field = (TextField) comment.view;
        EditText input = field.findViewById(com.lanviren.taxi.driver.R.id.textfield_input);
        TextInputLayout layout = field.findViewById(com.lanviren.taxi.driver.R.id.textfield_layout);
        assertNotNull(input.getBackground());
        List<Object> typed = new ArrayList<>();
        // The listener collects each text the user types, so the list shows which edits were
        // reported.
        comment.setListener(typed::add);
        // The pattern allows any 0 to 5 characters, newlines included.
        comment.setTitle("^[\\s\\S]{0,5}$");

        // "great" has exactly five characters, so it is accepted.
        input.getText().append("great");
        assertEquals("great", field.getText().toString());
        // An edit past the pattern (more than 5 characters) is turned down.
        input.getText().append("!");
        assertEquals("great", field.getText().toString());
        // Text the app sets is not reported as typed.
        comment.setValue("ok");
        assertEquals("ok", field.getText().toString());
        assertEquals(java.util.Arrays.asList("great"), typed);

        comment.showError("too short");
        assertEquals("too short", String.valueOf(layout.getError()));
        comment.showError(null);
        // Passing null clears the layout's error.
        assertNull(layout.getError());
        comment.showMessage("Comment");
        assertEquals("Comment", String.valueOf(layout.getHint()));
        field.setEnabled(false);
        // Disabling the field disables both its input and its layout.
        assertFalse(input.isEnabled());
        assertFalse(layout.isEnabled());
    }
}
