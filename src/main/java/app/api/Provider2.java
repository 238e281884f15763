/*
 * No constant has code 2; Location2 reads unlisted codes as null.
 */
package app.api;

public enum Provider2 {
    GPS(0),
    NETWORK(1),
    UNDEFINED(3),
    ADDRESS(4),
    FUSED(5);
    public final int code;

    Provider2(int code) {
        this.code = code;
    }
}
