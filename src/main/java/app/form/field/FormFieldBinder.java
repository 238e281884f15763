/*
 * Binds a FieldValue to an editor screen and filters which fields are listed. For an image field
 * it fills the label, note and image handler, and for a text field it sets the input's state,
 * text, placeholder, change listener and action. test() hides fields, and apply() passes a tapped
 * item through unchanged.
 */
package app.form.field;

import app.api.ContentType;
import app.driver.flow.ActionConsumer;
import app.map.view.TextViewField;
import app.model2.Callback;
import app.model2.LayoutSpec;
import io.reactivex.rxjava3.functions.Predicate;
import app.images.UriImage;
import app.request.RequestFactory;
import text.TextChangeListener;
import android.net.Uri;
import app.util.CollectionUtils;
import widget.RideEventHandler;
import widget.TextInput;
import widget.TextInputHolder;
import widget.ValueContainer;

public final class FormFieldBinder implements Callback, Predicate, io.reactivex.rxjava3.functions.Function {
   public final EditorPresenter field;

   public FormFieldBinder(EditorPresenter presenter) {
      this.field = presenter;
   }

   @Override
   public void accept2(Object item, LayoutSpec spec) {
      FieldValue value = (FieldValue) item;
      EditorScreen screen = (EditorScreen) spec;
      EditorPresenter presenter = this.field;
      RequestFactory requestFactory = presenter.requestFactory;
      ContentType type = value.type;
      String displayText = value.displayText;
      boolean hidden = value.hidden;
      boolean required = value.required;
      String hint = value.hint;
      // The label shows the hint and is enabled only when the presenter's showExtras is set, and
      // the note with the default text is visible only for a required field.
      if (type == ContentType.IMAGE) {
         ValueContainer layout = (ValueContainer) (EditorLayout) screen;
         TextViewField labelView = layout.labelView;
         labelView.setText(hint);
         labelView.setEnabled(presenter.showExtras);
         TextViewField noteView = layout.noteView;
         String defaultText = requestFactory.get().getDefaultText();
         noteView.setText(defaultText);
         noteView.setVisible(required);
         RideEventHandler handler = layout.imageHandler;
         ScreenArgs args;
         // Hidden takes precedence. A non-blank initial text shows the display text parsed as an
         // image Uri, and every other case uses the plain ScreenArgs(1).
         if (hidden) {
            args = new ScreenArgs(2);
         } else if (CollectionUtils.isNotBlank(value.initial)) {
            args = new ScreenArgs(new UriImage(Uri.parse(displayText)));
         } else {
            args = new ScreenArgs(1);
         }

         handler.setValue(args);
      } else if (type == ContentType.TEXT) {
         TextInput input = ((TextInputHolder) (EditorDialog) screen).input;
         boolean enabled;
         // A hidden field is always disabled; otherwise showExtras alone decides.
         if (hidden) {
            enabled = false;
         } else {
            enabled = presenter.showExtras;
         }

         input.setEnabled(enabled);
         input.setLabel(hint);
         input.setValue(displayText);
         String placeholder;
         // Required wins over valid: a required field shows the default text even when it is
         // invalid, a valid optional field shows the placeholder, and an invalid optional field
         // shows none.
         if (required) {
            placeholder = requestFactory.get().getDefaultText();
         } else if (value.valid) {
            placeholder = requestFactory.get().getPlaceholder();
         } else {
            placeholder = null;
         }

         input.setPlaceholder(placeholder);
         // The listener and action are replaced on every bind so that they refer to this value and
         // not to a field the view showed before.
         input.listener = new TextChangeListener(5, presenter, value);
         input.setAction(new ActionConsumer(presenter, 23));
      }

   }

   /** The tapped field, handed on as it is to the editor's action for it. */
   @Override
   public Object apply(Object item) {
      return item;
   }

   @Override
   public boolean test(Object item) {
      FieldValue value = (FieldValue) item;
      EditorPresenter presenter = this.field;
      boolean visible;
      // A field is listed only when it is not hidden and either extras are shown or it has initial
      // text; with showExtras false and initial "", it is filtered out.
      if (!value.hidden && (presenter.showExtras || CollectionUtils.isNotBlank(value.initial))) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }
}
