package app.messages;

/**
 * Message 296 of the registry, built by MessageFactory3 kind 28: the route answer that
 * app.messaging2.ResultCallbackAdapter kind 14 turns into a route.Route (its `route`, a RouteData;
 * none gives route.Route.EMPTY). The registry's list and ResultCallbackAdapter name it RouteAvoidance,
 * which is the directions request's avoidance enum here, so it is named by its id. No file gives
 * the field number of route; it is 2, the first free one (as the other messages whose numbers no file
 * gives).
 */
public final class Message296 extends OpaqueMessage {
    public app.api.RouteData route;

    @Override
    public int getId() {
        return 296;
    }

    @Override
    public boolean readField(app.protocol.Reader reader, app.protocol.FieldDescriptor context, int number) {
        if (number != 2) {
            return false;
        }
        route = (app.api.RouteData) reader.readMessage(context);
        return true;
    }

    @Override
    public void writeTo(app.encoding.EncoderAdapter output, boolean typed, Class<?> assumedType) throws java.io.IOException {
        super.writeTo(output, typed, assumedType);
        if (route != null) {
            output.writeGroup(2, typed, typed ? app.api.RouteData.class : null, route);
        }
    }

    @Override
    public void appendFields(text.MessageBuilder sb, app.filter.FieldFilter filter) {
        sb.appendText("Message296{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        new app.location.DebugStringHelper(1, sb, filter).appendMessage(2, "route", route);
        sb.appendText("}");
    }
}
