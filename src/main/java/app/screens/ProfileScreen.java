package app.screens;

/** A profile screen as the screens it opens see it: getTag names it (a ride data page for the user keeps it). */
public interface ProfileScreen {
    String getTag();
}
