/*
 * Turns a fixed integer kind into one lookup on a source object. Most kinds cast the source to a
 * particular activity and return the value held by one of its delegate fields, read through
 * getValue. A few kinds build objects instead: kind 14 wraps a filter item in a new FieldValue,
 * kinds 24 and 25 wrap a string in a password merge event, and kind 26 reads a driver context's
 * content. BaseFormField uses kinds 8 to 13 to reach the documents screen's views, so one class
 * serves as many different functions.
 */
package app.screen.binding;

import amount.AmountHost;
import app.form.field.DocumentsHost;
import app.form.field.FieldValue;
import app.map.view.BooleanField;
import app.map.view.ButtonField;
import app.map.view.CodeInputField;
import app.map.view.TextFieldInput;
import app.map.view.ListField;
import app.map.view.TextViewField;
import app.mapper.EmergencyHost;
import app.screen.DriverContext;
import app.screen.EmergencyTextRow;
import app.ui.event.MergeActionEvent;
import app.ui.event.PasswordEvent;
import app.ui.view.EnableView;
import app.ui.view.ItemsListView;
import app.ui.view.StatusView;
import filter.FilterItem;
import identity.IdentityCodeHost;
import app.lazy.LazyDelegate;
import app.listview.ChatListView;
import widget.AppComponent;
import widget.ToggleView;

import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;

import java.util.function.Function;

public final class ActivityFieldExtractor implements Function {
   /**
    * Set once at construction and used to pick the branch; kinds 0 to 28 have their own cases, and
    * every other value, negative ones included, falls to the default.
    */
   public final int kind;

   public ActivityFieldExtractor(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object source) {
      // Kinds 0 to 7 read the sign-in status activity, 8 to 13 the documents activity, 15 to 17
      // the amount activity, 18 to 23 the identity code activity, and 27, 28 and the default the
      // emergency activity. The source must really be that activity, or the cast throws
      // ClassCastException.
      switch(this.kind) {
      case 0:
         return (TextViewField) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).titleView).getValue();
      case 1:
         return (TextViewField) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).messageView).getValue();
      case 2:
         return (AppComponent) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).component).getValue();
      case 3:
         return (StatusView) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).statusView).getValue();
      case 4:
         return (ItemsListView) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).itemsView).getValue();
      case 5:
         return (TextViewField) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).detailsView).getValue();
      case 6:
         return (ButtonField) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).primaryButton).getValue();
      case 7:
         return (ButtonField) ((LazyDelegate) ((SignInStatusActivity) (ActivityHost) source).secondaryButton).getValue();
      case 8:
         return (TextViewField) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).titleView).getValue();
      case 9:
         return (TextViewField) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).subtitleView).getValue();
      case 10:
         return (ChatListView) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).listView).getValue();
      case 11:
         return (ButtonField) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).primaryButton).getValue();
      case 12:
         return (ButtonField) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).secondaryButton).getValue();
      case 13:
         return (ListField) ((LazyDelegate) ((DocumentsActivity) (DocumentsHost) source).documentsField).getValue();
      case 14:
         // Each call builds a new FieldValue, so the result is a fresh snapshot of the item as it
         // is at that moment.
         return new FieldValue((FilterItem) source);
      case 15:
         return (TextViewField) ((LazyDelegate) ((DriverEnterAmountActivity) (AmountHost) source).titleView).getValue();
      case 16:
         return (TextFieldInput) ((LazyDelegate) ((DriverEnterAmountActivity) (AmountHost) source).amountInput).getValue();
      case 17:
         return (ButtonField) ((LazyDelegate) ((DriverEnterAmountActivity) (AmountHost) source).confirmButton).getValue();
      case 18:
         return (TextViewField) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).titleView).getValue();
      case 19:
         return (EnableView) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).codeView).getValue();
      case 20:
         return (TextViewField) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).messageView).getValue();
      case 21:
         return (ToggleView) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).toggleView).getValue();
      case 22:
         return (CodeInputField) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).codeInput).getValue();
      case 23:
         return (TextViewField) ((LazyDelegate) ((IdentityCodeActivity) (IdentityCodeHost) source).footerView).getValue();
      case 24:
         // Kinds 24 and 25 differ only in the PasswordEvent tag; the string is passed on as it is.
         String currentPassword = (String) source;
         return new MergeActionEvent(PasswordEvent.INPUT_CURRENT_PASSWORD, currentPassword);
      case 25:
         String mergePassword = (String) source;
         return new MergeActionEvent(PasswordEvent.INPUT_MERGE_PASSWORD, mergePassword);
      case 26:
         // This is the only view-free host case; the source is cast to DriverContext and not to an
         // activity.
         return ((DriverContext) (EmergencyHost) source).getContent();
      case 27:
         return (BooleanField) ((LazyDelegate) ((EmergencyActivity) (EmergencyHost) source).actionButton).getValue();
      case 28:
         return (EmergencyTextRow) ((LazyDelegate) ((EmergencyActivity) (EmergencyHost) source).textRow).getValue();
      // Reached for 29 and any other kind not listed above.
      default:
         return (TextViewField) ((LazyDelegate) ((EmergencyActivity) (EmergencyHost) source).titleView).getValue();
      }
   }
}
