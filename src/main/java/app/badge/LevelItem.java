package app.badge;

/** The side menu's level row while the level's state is known: its title and status line. */
public class LevelItem extends Item {
    public final String title;
    public final String status;

    public LevelItem(Object kind, String title, String status) {
        super(kind);
        this.title = title;
        this.status = status;
    }
}
