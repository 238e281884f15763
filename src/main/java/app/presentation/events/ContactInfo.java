/*
 * Holds a name, surname and email in final fields, set as given with no null or format check.
 */
package app.presentation.events;

public final class ContactInfo {
    public final String name;
    public final String surname;
    public final String email;

    public ContactInfo(final String name, final String surname, final String email) {
        this.name = name;
        this.surname = surname;
        this.email = email;
    }
}
