package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder that is its own interface; subclasses attach their descriptor. The kind tells
 * which callback interface the stub serves.
 */
public class BinderStub extends Binder implements IInterface {

    public final int kind;

    public BinderStub(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
