package app.badge;

/** The side menu's profile row: its title and the driver's rating (null for none). */
public class UserItem extends Item {
    public final String title;
    public final String rating;

    public UserItem(Object kind, String title, String rating) {
        super(kind);
        this.title = title;
        this.rating = rating;
    }
}
