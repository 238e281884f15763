/*
 * Binds the card form's row. The constructor looks up each of the ten named views once, and each
 * Field's setters then match the call to the kind of view found. The ids are looked up by name at
 * run time, so every setter checks for null or the view's type before it acts. setItems keeps its
 * own copy of the rows and builds a new list adapter each time.
 */
package cardviews;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import app.init.IdKey;
import binding.BoundView;
import java.util.ArrayList;
import java.util.List;

/**
 * The card form's row as it is bound (binding.BoundView): its views, each found by its id name
 * in the row (card_form_cardholder and so on). A view the row's layout lacks takes every
 * call and shows nothing.
 */
public final class CardFormLayout implements BoundView {
    public final Field cardholderInput;
    public final Field noticeLabel;
    public final Field cardList;
    public final Field securityIcon;
    public final Field securityLabel;
    public final Field emailLabel;
    public final Field emailRememberLabel;
    public final Field payoutList;
    public final Field payoutNoticeLabel;
    public final Field savedCardsLabel;

    public CardFormLayout(View row) {
        cardholderInput = new Field(row, "card_form_cardholder");
        noticeLabel = new Field(row, "card_form_notice");
        cardList = new Field(row, "card_form_cards");
        securityIcon = new Field(row, "card_form_security_icon");
        securityLabel = new Field(row, "card_form_security_label");
        emailLabel = new Field(row, "card_form_email");
        emailRememberLabel = new Field(row, "card_form_email_remember");
        payoutList = new Field(row, "card_form_payouts");
        payoutNoticeLabel = new Field(row, "card_form_payout_notice");
        savedCardsLabel = new Field(row, "card_form_saved_cards");
    }

    /** One view of the row: text, value (a text or an icon), visibility, enabled state and list rows. */
    public static final class Field {
        public final View view;
        public final List<Object> items = new ArrayList<>();

        public Field(View row, String idName) {
            // getIdentifier gives 0 when the app has no id of that name, so findViewById is
            // skipped. It can still give null when the id exists but this row has no such view.
            int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
            this.view = id == 0 ? null : row.findViewById(id);
        }

        public void setText(String text) {
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }

        /**
         * An IdKey's value is used as a drawable resource id; any other value, null included,
         * clears the image. A text view shows String.valueOf of the value, so 3 shows as "3", and
         * null clears the text.
         */
        public void setValue(Object value) {
            if (view instanceof ImageView) {
                if (value instanceof IdKey) {
                    ((ImageView) view).setImageResource(((IdKey) value).value);
                } else {
                    ((ImageView) view).setImageDrawable(null);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setText(value == null ? null : String.valueOf(value));
            }
        }

        public void setVisible(boolean visible) {
            if (view != null) {
                // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void setEnabled(boolean enabled) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }

        public void setItems(List<?> rows) {
            // The rows replace the old items rather than adding to them; a null list throws in
            // addAll. The adapter gets a copy, so later changes to items reach the shown list only
            // through the next setItems.
            items.clear();
            items.addAll(rows);
            if (view instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) view).setAdapter(
                        new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items)));
            }
        }
    }
}
