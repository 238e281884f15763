package factories;

import android.app.Activity;
import app.map.view.BackgroundRow;
import app.map.view.BooleanField;
import app.map.view.CheckBoxField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * Finds a view of the card form in its hosting activity, by kind: 0 the toolbar, 1 the progress,
 * 5 the card type, 6 the consent check box, 7 the card number, 8 the add button, 9 the scan
 * button, 10 the name, 11 the expiry, 12 the CVV, 13 the email, 14 the postal code, 15 the
 * country selector, 16 the DNI, 17 the address header, 18 the region, 19 the city, 20 the street,
 * 21 the payer name, 22 the region code selector, 23 the region name, 24 the national number,
 * 25 the consent text (the progress and the consent text as slots, which take the form's empty
 * state that a check box refuses). Kind 27 is no view: it hands a field's focus change on unchanged. The
 * host's layout must hold these ids; any other kind throws.
 */
public final class FieldBinding implements Function<Object, Object> {
    public final int kind;

    public FieldBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        if (kind == 27) {
            return host;
        }
        Activity activity = (Activity) host;
        switch (kind) {
            case 0:
                return new BackgroundRow(activity, R.id.card_form_toolbar);
            case 1:
                return new app.driver.ViewSlot("card_form_progress").apply(activity);
            case 5:
                return new TextViewField(activity, R.id.card_form_card_type);
            case 6:
                return new CheckBoxField(activity, R.id.card_form_consent_check);
            case 7:
                return new TextFieldInput(activity, R.id.card_form_card_number);
            case 8:
                return new BooleanField(activity, R.id.card_form_add_card);
            case 9:
                return new BackgroundRow(activity, R.id.card_form_scan_card);
            case 10:
                return new TextFieldInput(activity, R.id.card_form_name);
            case 11:
                return new TextFieldInput(activity, R.id.card_form_expire_date);
            case 12:
                return new TextFieldInput(activity, R.id.card_form_cvv);
            case 13:
                return new TextFieldInput(activity, R.id.card_form_email);
            case 14:
                return new TextFieldInput(activity, R.id.card_form_postal_code);
            case 15:
                return new BooleanField(activity, R.id.card_form_country);
            case 16:
                return new TextFieldInput(activity, R.id.card_form_dni);
            case 17:
                return new TextViewField(activity, R.id.card_form_address_header);
            case 18:
                return new TextViewField(activity, R.id.card_form_region);
            case 19:
                return new TextFieldInput(activity, R.id.card_form_city);
            case 20:
                return new TextFieldInput(activity, R.id.card_form_street);
            case 21:
                return new TextFieldInput(activity, R.id.card_form_payer_name);
            case 22:
                return new BooleanField(activity, R.id.card_form_region_code);
            case 23:
                return new TextViewField(activity, R.id.card_form_region_name);
            case 24:
                return new TextFieldInput(activity, R.id.card_form_national_number);
            case 25:
                return new app.driver.ViewSlot("card_form_consent").apply(activity);
            default:
                throw new IllegalStateException("No card form view of kind " + kind);
        }
    }
}
