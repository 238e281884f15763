package app.reactive;

import app.signin.PhotoSource;
import io.reactivex.rxjava3.core.Completable;
import java.security.NoSuchAlgorithmException;
import java.util.function.Supplier;
import javax.crypto.KeyGenerator;
import ui.event.CardFormAction;
import ui.event.CardFormEvent;
import ui.event.DocumentAction;
import ui.event.DocumentEvent;

/**
 * Fixed results chosen by kind, mostly the event a dialog button answers with. Kind 6 answers
 * null: the dialog closes and nothing is emitted. Kind 12 is an already finished shutdown. Kind 2 is
 * a new random AES key (the provider's default size), the one RsaKeyEncrypter sends.
 * The phone verification page's buttons: 26 the verification warning accepted, 27 try again after
 * too many tries, 28 and 29 cancel leaving and skipping (null). Kinds no caller explains (11) throw.
 */
public final class PredicateFunc implements Supplier {
    public final int kind;

    public PredicateFunc(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                try {
                    return KeyGenerator.getInstance("AES").generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                return null;
            case 9:
                return new CardFormEvent(CardFormAction.SHOW_APP_SETTINGS, null);
            case 10:
                return new CardFormEvent(CardFormAction.PENDING_CARD_AGREED, null);
            case 12:
                return Completable.complete();
            case 18:
                return new DocumentEvent(DocumentAction.SHOW_DOCUMENT_IMAGE, null);
            case 19:
            case 22:
                return new DocumentEvent(DocumentAction.OBTAIN_IMAGE, PhotoSource.CAMERA);
            case 20:
            case 23:
                return new DocumentEvent(DocumentAction.OBTAIN_IMAGE, PhotoSource.GALLERY);
            case 21:
                return new DocumentEvent(DocumentAction.DELETE_DOCUMENT, null);
            case 24:
                return new DocumentEvent(DocumentAction.GOTO_APP_SETTINGS, null);
            case 25:
                return new DocumentEvent(DocumentAction.LOGOUT_CONFIRMED, null);
            case 26:
                return new app.ui.event.MergeActionEvent(app.ui.event.PasswordEvent.CALL_WARNING_ACCEPTED, null);
            case 27:
                return new app.ui.event.MergeActionEvent(app.ui.event.PasswordEvent.TRY_AGAIN, null);
            case 28:
            case 29:
                return null;
            default:
                throw new IllegalStateException("PredicateFunc kind " + kind);
        }
    }
}
