/*
 * Routes a click to one action chosen by kind. The target is cast to the type its kind expects, so
 * a mismatched target and kind fail with ClassCastException on the first click. The actions toggle
 * a card brand popup, go back from a bottom sheet, answer a locked avatar with a toast, switch
 * password masking, run a dropdown icon, clear a text field, flip a bound switch, or pass the
 * click on to a retry listener.
 */
package app.driver.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.screen.BottomSheetActivity;
import bottombar.RetryClickListener;
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;
import com.lanviren.taxi.driver.widget.UserAvatarView;
import com.stripe.android.view.CardBrandView;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordToggleIconDelegate;

public final class ClickActionListener implements View.OnClickListener {

    // Selects which click action this instance runs.
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 7:
                ((com.google.android.material.datepicker.l)this.target).s0();
                throw null;
            case 6: {
                // A click on an open popup closes it instead of showing it again, so repeated
                // clicks alternate between show and dismiss.
                final ListPopupWindow popup = ((CardBrandView)this.target).c;
                if (popup.isShowing()) {
                    popup.dismiss();
                    return;
                }
                popup.show();
                return;
            }
            case 5:
                ((BottomSheetActivity)this.target).onBackPressed();
                return;
            case 4: {
                final UserAvatarView userAvatarView = (UserAvatarView)this.target;
                final int zeroValue = UserAvatarView.zeroValue;
                // A non-editable avatar that shows hints answers the click with a short toast. In
                // any other state this kind does nothing.
                if (!userAvatarView.editable && userAvatarView.showHint) {
                    Toast.makeText(userAvatarView.getContext(), 2131820676, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
            case 3: {
                final PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate)this.target;
                final TextView editText = passwordDelegate.editText;
                if (editText != null) {
                    // The caret position is read before the masking changes and set again
                    // afterwards, so it ends where it was. getSelectionEnd returns -1 when there
                    // is no selection, and that case skips the restore.
                    final int selectionEnd = editText.getSelectionEnd();
                    final TextView currentText = passwordDelegate.editText;
                    // Masked text becomes plain, and any other state becomes masked. A field with
                    // no transformation method is therefore masked on the first click.
                    if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    }
                    else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            }
            case 2:
                ((DropdownIconDelegate)this.target).onIconClick();
                return;
            case 1: {
                final ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate)this.target;
                final EditText editText = clearDelegate.editText;
                // Without an attached edit text, the icon state is not refreshed either.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                }
                return;
            }
            case 0:
                ((SwitchCheckedBinding)this.target).handleClick();
                return;
            default: {
                // Any kind outside 0 to 7 is treated as a retry button and receives the clicked
                // view unchanged.
                final RetryClickListener listener = (RetryClickListener)this.target;
                final int zeroValue = NoInternetBottomBarLayout.zeroValue;
                listener.onClick(view);
                break;
            }
        }
    }
}
