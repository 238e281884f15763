/*
 * Pairs a Point2 at field 2 with a Span at field 3 under type id 22, and both are required.
 * readField parses each as a nested message through the Reader, and writeTo emits the type id and
 * then both nested groups. isInitialized checks only that both references are set, not that the
 * nested Span itself is initialized.
 */
package app.api;

import java.io.IOException;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import text.MessageBuilder;

public final class Square
implements Message {
    public Point2 point;
    public Span span;

    /**
     * Used before readField fills the fields; both stay null until read.
     */
    public Square() {
    }

    public Square(Point2 point2, Span span) {
        this.point = point2;
        this.span = span;
    }

    @Override
    public final int getId() {
        return 22;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int n2) {
        // Nested messages are read through readMessage with the caller's descriptor and then cast;
        // unknown numbers return false.
        if (n2 != 2) {
            if (n2 != 3) {
                return false;
            }
            this.span = (Span) reader.readMessage(fieldDescriptor);
        } else {
            this.point = (Point2) reader.readMessage(fieldDescriptor);
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter encoderAdapter, boolean bl, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(Square.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(Square.class), " does not extends ", String.valueOf(clazz)));
        }
        encoderAdapter.writeUInt32(1, this.getId());
        if (clazz == null || clazz.equals(Square.class)) {
            Point2 point = this.point;
            // A missing point throws after the type id is written, and span is then never checked.
            if (point == null) {
                throw new RequiredFieldException("Square", "point");
            }
            // bl decides whether Point2.class or null is passed along with the nested group; the
            // same applies to span.
            encoderAdapter.writeGroup(2, bl, bl ? Point2.class : null, point);
            Span span = this.span;
            if (span == null) {
                throw new RequiredFieldException("Square", "span");
            }
            encoderAdapter.writeGroup(3, bl, bl ? Span.class : null, span);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.point != null && this.span != null;
    }

    @Override
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("Square{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
        // Both nested messages are printed through printMessage; the asterisk marks them as
        // required.
        debugStringHelper.printMessage(2, "point*", this.point);
        debugStringHelper.printMessage(3, "span*", this.span);
        messageBuilder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder messageBuilder = new MessageBuilder();
        this.appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
