package be;

import app.driver.ViewSlot;
import java.util.function.Function;

/**
 * The company page's view lookups and its row mapper, by kind: 20 the account line
 * (work_profile_title), 21 the company list (work_profile_list), both found by id name in the
 * page's layout (activity_driver_work_profile); 22 a picked company row as the identifier the
 * company screen takes (an app.api.Identifier as it is, a profile row's id). Other kinds
 * throw; the list slot is not a ChoiceView, which the list presenter binds.
 */
public final class PresenterFactory implements Function<Object, Object>, io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public PresenterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return new ViewSlot("work_profile_title").apply(value);
            case 21:
                return new ViewSlot("work_profile_list").apply(value);
            case 22:
                return value instanceof api.Profile ? ((api.Profile) value).id : value;
            default:
                throw new IllegalStateException("PresenterFactory kind " + kind);
        }
    }
}
