/*
 * Holds text lines as char arrays in a LinkedList. The no-argument constructor selects mode 0, in
 * which toString joins the lines into one string. The NetworkConfig constructor selects mode 1, in
 * which toString falls back to Object's default.
 */
package app.logging;

import app.server.NetworkConfig;

import java.util.Iterator;
import java.util.LinkedList;

public final class LogBuffer {
    public final int mode;
    public final LinkedList lines;

    public LogBuffer(NetworkConfig networkConfig) {
        this.mode = 1;
        this.lines = new LinkedList();
        var capacity = Math.min(networkConfig.maxBufferBytes, networkConfig.maxCacheBytes);
    }

    public LogBuffer() {
        this.mode = 0;
        NetworkConfig networkConfig = NetworkConfig.DEFAULT;
        var bufferBytes = networkConfig.maxBufferBytes;
        this.lines = new LinkedList();
        var capacity = Math.min(bufferBytes, networkConfig.maxCacheBytes);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                LinkedList linkedList = this.lines;
                // Locks on the list itself, so code adding lines must synchronize on the same list
                // for the join to see a consistent set.
                synchronized (linkedList) {
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator iterator = this.lines.iterator();
                    while (iterator.hasNext()) {
                        char[] line = (char[])iterator.next();
                        // Each line is followed by a newline. Lines ab and c give ab, newline, c,
                        // newline; an empty list gives an empty string.
                        stringBuilder.append(line).append('\n');
                    }
                    return stringBuilder.toString();
                }
            }
        }
        return super.toString();
    }
}
