package signin;

/** Where the sign-in flow stands (the second half of a sign-in step pair). */
public interface SignInState {
}
