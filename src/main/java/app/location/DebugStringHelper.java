/*
 * Writes a message's fields into a MessageBuilder as "name=value" pairs separated by ", ", asking
 * a FieldFilter about each field number. Every public append, add and print method forwards to
 * put, which filters the field and writes the separator and name; show then renders the value by
 * its runtime type, recursing into lists and letting a nested message append its own fields. The
 * first flag is shared across calls, so one helper serves one run of fields, and appendSeparator
 * starts a new run after a superclass's output.
 */
package app.location;

import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.protocol.Message;
import java.util.List;
import text.MessageBuilder;

/**
 * Writes a message's fields into its debug text as "name=value", separated by ", ". Unset fields
 * show only when the filter asks; strings are quoted, byte arrays show their size, lists are in
 * [], and a nested message prints its own fields or "{..}" once the depth is used up. first is 1
 * when nothing precedes the next field. The many names below are one of two forms: value first
 * (appendScalar ...) or number first (appendMessage ...).
 */
public final class DebugStringHelper {
    public final MessageBuilder sb;
    public final FieldFilter filter;
    private boolean first;

    public DebugStringHelper(int first, MessageBuilder sb, FieldFilter filter) {
        // Only 1 means nothing precedes the next field; any other value, 0 included, puts ", "
        // before the first field written.
        this.first = first == 1;
        this.sb = sb;
        this.filter = filter;
    }

    // Writes separator to sb (after the fields a superclass printed) and gives a helper for the
    // fields that follow in target.
    public static DebugStringHelper appendSeparator(MessageBuilder sb, String separator, MessageBuilder target, FieldFilter filter) {
        // The separator goes to sb while the fields go to target, which may be a different
        // builder.
        sb.appendText(separator);
        // Passing 1 makes the new helper write no leading ", ", because the separator is already
        // written.
        return new DebugStringHelper(1, target, filter);
    }

    private void put(int number, String name, Object value) {
        FieldSelection selection = filter.forField(number);
        // An excluded field is dropped, and so is a null value unless the selection shows nulls; a
        // dropped field leaves first unchanged, so the next written field gets no stray ", ".
        if (selection.isExcluded() || (value == null && !selection.showsNull())) {
            return;
        }
        if (!first) {
            sb.appendText(", ");
        }
        // Cleared only after a field is actually written, so that every later field is preceded by
        // ", ".
        first = false;
        sb.buffer.append(name).append('=');
        show(value, selection);
    }

    private void show(Object value, FieldSelection selection) {
        if (value instanceof Message) {
            // A collapsed selection prints "{..}" instead of recursing, which ends the nesting.
            if (selection.isCollapsed()) {
                sb.appendText("{..}");
            } else {
                ((Message) value).appendFields(sb, selection.nested(((Message) value).getId()));
            }
        } else if (value instanceof List) {
            sb.appendText("[");
            // The separator stays empty before the first item, so ", " falls only between items:
            // two items print "[a, b]" and an empty list prints "[]".
            String separator = "";
            for (Object item : (List<?>) value) {
                sb.appendText(separator);
                // Each item is rendered with the list's own selection, so the messages in a list
                // collapse or nest alike.
                show(item, selection);
                separator = ", ";
            }
            sb.appendText("]");
        } else if (value instanceof String) {
            sb.buffer.append('"').append(value).append('"');
        } else if (value instanceof byte[]) {
            // Only the array's length is shown: a 16-byte array prints "<16 bytes>".
            sb.buffer.append('<').append(((byte[]) value).length).append(" bytes>");
        } else {
            sb.appendValue(value);
        }
    }

    // Value first.
    public void appendScalar(Object value, int number, String name) { put(number, name, value); }
    /**
     * These overloads differ in name only; rendering depends on the value's runtime type, not on
     * which method is called.
     */
    public void appendValue(Object value, int number, String name) { put(number, name, value); }
    public void addValue(Object value, int number, String name) { put(number, name, value); }
    public void appendEnum(Object value, int number, String name) { put(number, name, value); }
    public void printValue(Object value, int number, String name) { put(number, name, value); }
    public void appendField(Object value, int number, String name) { put(number, name, value); }

    // Number first.
    public void appendField(int number, String name, Object value) { put(number, name, value); }
    /**
     * Number-first overloads behave exactly like the value-first ones above.
     */
    public void appendString(int number, String name, Object value) { put(number, name, value); }
    public void appendStringField(int number, String name, Object value) { put(number, name, value); }
    public void appendMessage(int number, String name, Object value) { put(number, name, value); }
    public void appendObject(int number, String name, Object value) { put(number, name, value); }
    public void appendList(int number, String name, Object value) { put(number, name, value); }
    public void appendMessageList(int number, String name, Object value) { put(number, name, value); }
    public void appendValueList(int number, String name, Object value) { put(number, name, value); }
    public void appendScalarList(int number, String name, Object value) { put(number, name, value); }
    public void appendEnumList(int number, String name, Object value) { put(number, name, value); }
    public void addField(int number, String name, Object value) { put(number, name, value); }
    public void addText(int number, String name, Object value) { put(number, name, value); }
    public void addString(int number, String name, Object value) { put(number, name, value); }
    public void addMessage(int number, String name, Object value) { put(number, name, value); }
    public void addMessageList(int number, String name, Object value) { put(number, name, value); }
    public void addRepeated(int number, String name, Object value) { put(number, name, value); }
    public void addEnumList(int number, String name, Object value) { put(number, name, value); }
    public void printString(int number, String name, Object value) { put(number, name, value); }
    public void printMessage(int number, String name, Object value) { put(number, name, value); }
    public void printList(int number, String name, Object value) { put(number, name, value); }
    public void printEnumList(int number, String name, Object value) { put(number, name, value); }
}
