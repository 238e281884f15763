package app.dispatch4;

import com.google.android.gms.common.api.internal.t_2;

/**
 * A code screen step during which the screen may not be closed (BaseCodeController ignores the
 * close event while one is active); otherwise it is the plain step. No screen installs one yet.
 */
public class BlockingStep extends t_2 {
    public BlockingStep(BaseCodeController controller, int kind) {
        super(controller, kind);
    }
}
