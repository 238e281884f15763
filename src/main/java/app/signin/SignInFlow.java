package app.signin;

/**
 * The sign-in flow that an order controller runs for (ViewFactorySupplier kind 14 hands it to the
 * order's controller with the order's info). No member of it is read.
 */
public interface SignInFlow {
}
