package Kh;

import io.reactivex.rxjava3.core.Completable;
import java.util.function.Supplier;

/**
 * Step supplier picked by kind. Kind 12 is the no-op step handed to DriverStatusController.changeStatus
 * when going offline: it completes at once. Kinds 13 and 14 (settings filter keys) are not written yet;
 * asking them, or any other kind, throws.
 */
public final class m_2 implements Supplier<Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 12) return Completable.complete();
        throw new IllegalStateException("kind " + kind);
    }
}
