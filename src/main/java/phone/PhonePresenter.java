package phone;

import app.init.PhoneCode;
import app.util.HttpHeader;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The phone number form's presenter as its region picker sees it: the region's calling code chosen
 * (phoneCode), and the events it sends its screen (event and value, on events).
 */
public class PhonePresenter {
    public PhoneCode phoneCode;
    public final PublishSubject<Object> events = PublishSubject.create();

    public void sendEvent(Enum event, Object value) {
        events.onNext(new HttpHeader(event, value));
    }
}
