package actions;

/** The code the driver types: the field's title and how many digits it has. */
public final class CodeFormat {
    public final String title;
    public final int length;

    public CodeFormat(String title, int length) {
        this.title = title;
        this.length = length;
    }
}
