package editing;

/** A navigation a screen's view asks for; EXIT leaves the screen. Only EXIT is named by the code here. */
public enum NavigationCommand {
    EXIT
}
