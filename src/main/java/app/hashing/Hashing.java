package app.hashing;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is hashed in: UTF-8, so a hash is the same on every device. */
public final class Hashing {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Hashing() {}
}
