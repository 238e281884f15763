/*
 * Null-tolerant checks and converters for texts and collections, host-name validation, list
 * mapping, filtering and joining, hex and Base64 encoding, and the reading and writing of
 * app.protocol messages. Every method is static and the class cannot be built, so the HEX_DIGITS
 * table is the only shared state. Many methods are aliases that pass straight to one base method
 * (isEmpty, isBlank, nullIfEmpty, normalize, map, join, getOrCompute), so a change to a base
 * method changes each of its aliases too.
 */
package app.util;

import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Small helpers on texts, collections and bytes shared across the app. Blank means null, empty or
 * whitespace only; the xToNull helpers give null for such a text and the text itself otherwise.
 */
public final class CollectionUtils {
    /**
     * Indexed by a 4-bit value from 0 to 15 when toHex writes each half of a byte.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private CollectionUtils() {}

    /**
     * Only the length is checked, so " " is not empty here, unlike isBlank.
     */
    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }
    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }
    public static boolean isNotEmpty(CharSequence s) { return !isEmpty(s); }
    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }
    public static boolean isNullOrEmpty(CharSequence s) { return isEmpty(s); }
    public static boolean isValid(CharSequence s) { return !isEmpty(s); }
    public static boolean hasItems(Collection<?> c) { return !isEmpty(c); }

    public static boolean isBlank(CharSequence s) {
        // A null text skips the loop and counts as blank. The first non-whitespace character
        // returns false, so "  a" stops at index 2.
        if (s != null) for (int i = 0; i < s.length(); i++) if (!Character.isWhitespace(s.charAt(i))) return false;
        return true;
    }

    public static boolean isNotBlank(CharSequence s) { return !isBlank(s); }
    public static boolean hasText(CharSequence s) { return !isBlank(s); }
    public static boolean hasContent(CharSequence s) { return !isBlank(s); }

    /**
     * A text with content comes back unchanged, surrounding spaces included, so " a " stays " a ".
     */
    public static String nullIfBlank(String s) { return isBlank(s) ? null : s; }
    public static String blankToNull(String s) { return nullIfBlank(s); }
    public static String nullIfEmpty(String s) { return isEmpty(s) ? null : s; }
    /**
     * Generic so that the caller gets back its own collection type and not just Collection.
     */
    public static <C extends Collection<?>> C nullIfEmpty(C c) { return isEmpty(c) ? null : c; }
    public static String emptyToNull(String s) { return nullIfEmpty(s); }
    public static String toNullable(String s) { return nullIfEmpty(s); }

    /** The text without surrounding whitespace, or null when nothing is left. */
    public static String normalize(String s) { return s == null ? null : nullIfEmpty(s.trim()); }
    public static String normalizeValue(String s) { return normalize(s); }
    public static String formatName(String s) { return normalize(s); }

    /** An international number always shows its leading '+'. */
    public static String formatPhone(String number) {
        // Null passes through, and a number that already has its '+' is kept as it is; "123"
        // becomes "+123".
        return number == null || number.startsWith("+") ? number : "+" + number;
    }

    public static String capitalize(String s) {
        // Only the first character changes, upper-cased in the default locale; null and "" come
        // back as they were.
        return isEmpty(s) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static boolean isDigits(String s) {
        // Only ASCII 0 to 9 count, so signs, spaces and digits of other scripts give false, as do
        // null and "".
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
        return true;
    }

    /** A DNS name: dot-separated labels of letters, digits and inner hyphens, 253 characters at most. */
    public static boolean isValidHostname(String s) {
        if (isEmpty(s) || s.length() > 253) return false;
        // The limit of -1 keeps trailing empty strings, so "a.b.", "..", or a leading dot give an
        // empty label and are rejected.
        for (String label : s.split("\\.", -1)) {
            if (label.isEmpty() || label.length() > 63 || label.startsWith("-") || label.endsWith("-")) return false;
            for (int i = 0; i < label.length(); i++) {
                char c = label.charAt(i);
                // && binds tighter than ||, so a hyphen passes on its own. The c < 128 test keeps
                // letters and digits to ASCII, because isLetterOrDigit also accepts other scripts.
                if (!(Character.isLetterOrDigit(c) && c < 128 || c == '-')) return false;
            }
        }
        return true;
    }

    /** A server name for TLS must be a host name, not an IP literal. */
    public static boolean isValidSni(String s) {
        return isValidHostname(s) && !s.matches("[0-9.]+");
    }

    public static String describe(Object o) {
        // The class name wraps toString; an Integer 5 gives "java.lang.Integer(5)".
        return o == null ? "null" : o.getClass().getName() + "(" + o + ")";
    }

    public static <T, R> ArrayList<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        // Sized up front. Order is kept and a null from the mapper is added as null; a null
        // collection throws NullPointerException.
        ArrayList<R> out = new ArrayList<>(items.size());
        for (T item : items) out.add(mapper.apply(item));
        return out;
    }

    public static <T, R> ArrayList<R> mapToList(Collection<T> items, Function<? super T, ? extends R> mapper) { return map(items, mapper); }
    public static <T, R> ArrayList<R> mapAll(Collection<T> items, Function<? super T, ? extends R> mapper) { return map(items, mapper); }
    public static <T, R> ArrayList<R> extractAll(Collection<T> items, Function<? super T, ? extends R> mapper) { return map(items, mapper); }

    public static <T> ArrayList<T> filter(Collection<T> items, Function<? super T, Boolean> keep) {
        ArrayList<T> out = new ArrayList<>();
        // The Boolean result is unboxed, so a mapper that returns null throws
        // NullPointerException.
        for (T item : items) if (keep.apply(item)) out.add(item);
        return out;
    }

    public static <T> T firstOrNull(List<T> items) { return items == null || items.isEmpty() ? null : items.get(0); }

    /**
     * A null collection contains nothing.
     */
    public static boolean contains(Collection<?> items, Object item) { return items != null && items.contains(item); }

    /**
     * A shallow copy: adding to or removing from it leaves the source untouched, but the elements
     * themselves are shared.
     */
    public static <T> ArrayList<T> snapshot(Collection<T> items) { return new ArrayList<>(items); }

    /** Empties a list that was only needed for one pass. */
    public static void recycle(Collection<?> items) { items.clear(); }

    @SafeVarargs
    public static <T> ArrayList<T> concat(Collection<? extends T>... parts) {
        ArrayList<T> out = new ArrayList<>();
        // Null parts are skipped and the rest are appended in argument order.
        for (Collection<? extends T> part : parts) if (part != null) out.addAll(part);
        return out;
    }

    public static <T> ArrayList<T> combine(Collection<? extends T> a, Collection<? extends T> b) { return concat(a, b); }

    /**
     * Two Collection arguments pick the list overload above, because it is more specific; other
     * pairs land here.
     */
    public static <A, B> kotlin.Pair<A, B> combine(A a, B b) { return new kotlin.Pair<>(a, b); }

    /** True when both lists have the same size and each pair of elements at one index matches. */
    public static <T> boolean sameElements(List<T> a, List<T> b, BiPredicate<? super T, ? super T> same) {
        // The sizes are compared first, so the loop below never indexes past the end of b.
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (!same.test(a.get(i), b.get(i))) return false;
        return true;
    }

    public static <T> String join(Iterable<T> items, CharSequence separator, Function<? super T, ?> toText) {
        StringBuilder sb = new StringBuilder();
        // A separator is added only when another item follows, so there is none at the end and an
        // empty input gives "".
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            sb.append(toText.apply(it.next()));
            if (it.hasNext()) sb.append(separator);
        }
        return sb.toString();
    }

    public static <T> String joinToString(Iterable<T> items, CharSequence separator, Function<? super T, ?> toText) {
        return join(items, separator, toText);
    }

    /** The cached value, or a new one from the supplier when nothing is cached yet. */
    public static <T> T getOrCompute(T cached, Supplier<? extends T> supplier) { return cached != null ? cached : supplier.get(); }
    /**
     * Nothing is stored, so while the cached value stays null each call runs the supplier again.
     */
    public static <T> T getOrCreate(T cached, Supplier<? extends T> supplier) { return getOrCompute(cached, supplier); }
    public static <T> T lazyInit(T cached, Supplier<? extends T> supplier) { return getOrCompute(cached, supplier); }
    public static <T> T orDefault(T value, Supplier<? extends T> fallback) { return getOrCompute(value, fallback); }

    public static String toHex(byte[] bytes) {
        // Two characters per byte. The & 0xf drops the sign bits that >> copies from a negative
        // byte, so -1 gives "ff" and 10 gives "0a".
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }

    /**
     * NO_WRAP keeps the output on one line, with no line breaks.
     */
    public static String encode(byte[] bytes) { return Base64.encodeToString(bytes, Base64.NO_WRAP); }

    public static String encodeDigest(byte[] digest) { return encode(digest); }

    public static byte[] decodeBase64(String text) { return Base64.decode(text, Base64.NO_WRAP); }

    /** Reads one message from its bytes, its id looked up in the registry; a malformed one fails with IOException. */
    public static app.protocol.Message parseFrom(byte[] bytes, app.protocol.FieldDescriptor registry) throws IOException {
        try {
            return new app.protocol.Reader(new java.io.ByteArrayInputStream(bytes)).read(registry);
        } catch (app.protocol.ParseException2 e) {
            // Parse errors are wrapped, so callers handle only IOException, as they do in decode.
            throw new IOException(e);
        }
    }

    public static byte[] decode(String text) throws IOException {
        try {
            return decodeBase64(text);
        } catch (IllegalArgumentException e) {
            // Android's Base64 reports bad input as IllegalArgumentException, which becomes the
            // checked IOException here.
            throw new IOException(e);
        }
    }

    /** A message's bytes as Reader reads them back (parseFrom): its id first, then its fields. */
    public static byte[] serialize(app.protocol.Message message) throws IOException {
        // The message is written to memory, and its bytes are taken only after writeTo returns.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        message.writeTo(new app.encoding.EncoderAdapter(out, 3), true, null);
        return out.toByteArray();
    }
}
