/*
 * A url record identified only by a name string, equal to any other ServerName with the same name.
 */
package app.net.doh;

import java.util.Objects;

public final class ServerName extends UrlRecord {
    public final String name;

    public ServerName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ServerName)) {
            return false;
        } else {
            final ServerName that = (ServerName) o;
            // name is dereferenced directly, so it must be non-null.
            return this.name.equals(that.name);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name);
    }
}
