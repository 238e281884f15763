package animation;

/** An animator a navigation view builds for a screen change, by index; no caller reads its members. */
public interface ScreenAnimator {
}
