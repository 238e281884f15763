package codec;

import java.io.ByteArrayOutputStream;

/**
 * A connection's buffer for encoded frames, its initial size in KiB given by the caller (a socket
 * connection asks for 4). The socket writes its messages straight to the socket's stream,
 * so nothing fills this buffer yet.
 */
public final class EncodingBuffer extends ByteArrayOutputStream {
    public EncodingBuffer(int kib) {
        super(kib * 1024);
    }
}
