package holders;

/** Holds a function (a varargs.VarargFunction) for adapters that call it with one argument. */
public final class FunctionHolder {
    public final Object function;

    public FunctionHolder(Object function) {
        this.function = function;
    }
}
