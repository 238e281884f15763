package supplier;

import app.net.doh.ByteMatrixKey;
import app.payload.EncodedPayload;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Supplier;

/**
 * Computes a value once for a cache on its source, by kind: 5 is a ByteMatrixKey's fingerprint
 * (SHA-256 over its parts in order, then its tag's UTF-8 bytes), 7 an EncodedPayload's encoding
 * (each cipher suite's IANA id as two big-endian bytes, in order).
 */
public final class SelectorSupplier implements Supplier<Object> {
    public final Object source;
    public final int kind;

    public SelectorSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 7) {
            EncodedPayload payload = (EncodedPayload) source;
            byte[] bytes = new byte[payload.items.size() * 2];
            int i = 0;
            for (Object item : payload.items) {
                int id = ((app.identity.Identified) item).key;
                bytes[i++] = (byte) (id >> 8);
                bytes[i++] = (byte) id;
            }
            return bytes;
        }
        ByteMatrixKey key = (ByteMatrixKey) source;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : key.keyParts) {
                digest.update(part);
            }
            if (key.tag != null) {
                digest.update(key.tag.getBytes(StandardCharsets.UTF_8));
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
