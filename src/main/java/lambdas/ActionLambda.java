package lambdas;

/**
 * A step that a screen hands to a helper, picked by kind: 14 the phone verification model's
 * activator (starts a verification for a PhoneVerifier), 15 the card theme's mapper for the card
 * list. It only carries the target and kind until the helpers that run it are in the tree.
 */
public final class ActionLambda {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
