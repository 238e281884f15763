package app.keyform;

import app.controller.ExtendedController;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import app.screens.SelectorPresenter;

/**
 * The Pix key registration form's view presenters. Each finds its view by id name in the host
 * (app.driver.ViewSlot: pix_close, pix_title, pix_header, pix_subtitle, pix_footer,
 * pix_document_types, pix_phone_code, pix_phone, pix_key, pix_name, pix_email, pix_continue).
 * No layout holds these ids yet, so the form shows nothing until a host has them.
 */
public final class KeyFormBinding extends ExtendedController {
    public final Field closeButton = new Field(this, "pix_close");
    public final Field titleText = new Field(this, "pix_title");
    public final Field headerText = new Field(this, "pix_header");
    public final Field subtitleText = new Field(this, "pix_subtitle");
    public final Field footerText = new Field(this, "pix_footer");
    public final SelectorPresenter documentTypeSelector = new SelectorPresenter(this, new ViewSlot("pix_document_types"));
    public final Field phoneCodeButton = new Field(this, "pix_phone_code");
    public final Field phoneInput = new Field(this, "pix_phone");
    public final Field keyInput = new Field(this, "pix_key");
    public final Field nameInput = new Field(this, "pix_name");
    public final Field emailInput = new Field(this, "pix_email");
    public final Field continueButton = new Field(this, "pix_continue");

    public KeyFormBinding(PresenterContext context) {
        super(context);
    }

    /**
     * One view of the form: its content (a text or an icon, setContent), the tint of an icon
     * (setTint: a colour), the style of a text or of an input (setStyle: a text appearance for a
     * text, an input type for an input) and the design kit's variant (setVariant). The
     * plain views the form finds keep the variant but show nothing of it.
     */
    public static final class Field extends app.screens.BasePresenter {
        public Object tint;
        public Object style;
        public int variant;
        public final app.screens.ObservableValue tintValue = createValue((v, color) -> {
            android.view.View view = viewOf(v);
            if (view instanceof android.widget.ImageView && color instanceof Integer) {
                ((android.widget.ImageView) view).setColorFilter((Integer) color);
            }
        });
        public final app.screens.ObservableValue styleValue = createValue((v, style) -> {
            android.view.View view = viewOf(v);
            if (view instanceof android.widget.EditText && style instanceof Integer) {
                ((android.widget.EditText) view).setInputType((Integer) style);
            } else if (view instanceof android.widget.TextView && style instanceof Integer) {
                ((android.widget.TextView) view).setTextAppearance((Integer) style);
            }
        });

        public Field(app.state.StateMapBuilder parent, String idName) {
            super(parent, new ViewSlot(idName));
        }

        private static android.view.View viewOf(Object bound) {
            return bound instanceof ViewSlot.SlotView ? ((ViewSlot.SlotView) bound).view : null;
        }

        /** A tappable view hands its taps to taps (as SimplePresenter does). */
        @Override
        public void onBind(Object view) {
            super.onBind(view);
            if (view instanceof app.ui.view.ButtonView) {
                ((app.ui.view.ButtonView) view).setOnClick(() -> taps.onNext(this));
            }
        }

        public void setTint(Object color) {
            tint = color;
            tintValue.updateValue(color);
        }

        public void setStyle(Object style) {
            this.style = style;
            styleValue.updateValue(style);
        }

        public void setVariant(int variant) {
            this.variant = variant;
        }
    }
}
