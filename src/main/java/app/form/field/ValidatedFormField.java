/*
 * A concrete form field that adds nothing and passes the presenter to BaseFormField.
 */
package app.form.field;

public final class ValidatedFormField extends BaseFormField {
   public ValidatedFormField(EditorPresenter presenter) {
      super(presenter);
   }
}
