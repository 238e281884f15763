package screens;

/** A screen's view presenter as a sign-in page makes it (signin.SignInPresenter.createDelegate). */
public interface Delegate {
}
