/*
 * Turns a small integer kind into a new, empty message object for the registry's wire ids. The
 * kind is fixed when the factory is constructed, and each build call makes a fresh instance, so
 * repeated builds share no state with one another.
 */
package app.api;

import app.protocol.Message;
import app.protocol.Message1483;
import app.protocol.Message1484;
import app.protocol.Message1494;
import app.protocol.Message1495;
import app.protocol.MessageTypeBuilder;

/**
 * Builds an empty API message for a kind from 0 to 29; MessageRegistry(int) pairs each wire id with
 * a kind, and ModuleProvider pairs the ids it adds with the same kinds of MessageMakers, its name
 * for this factory. Any other kind builds what kind 29 builds.
 */
public final class ApiMessageFactory3 implements MessageTypeBuilder {
    /**
     * Public and final: set once by the constructor and read on each build, never changed
     * afterwards.
     */
    public final int type;

    public ApiMessageFactory3(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        // Kinds 0 to 28 each have a case; kind 29 has none of its own and reaches the default, as
        // do negative or larger kinds, so kind 30 or -1 both return a LoginRequest rather than
        // throwing.
        switch (this.type) {
            case 0:
                return new ApiMessageType006();
            case 1:
                return new ApiMessageType105();
            case 2:
                return new ApiMessageType106();
            case 3:
                return new ApiMessageType011();
            case 4:
                return new Area();
            case 5:
                return new Circle();
            case 6:
                return new Distance();
            case 7:
                return new Location2();
            case 8:
                return new Place();
            case 9:
                return new Point2();
            case 10:
                return new ApiMessageType015();
            case 11:
                return new ApiMessageType019();
            case 12:
                return new ApiMessageType016();
            case 13:
                return new RouteLeg();
            case 14:
                return new Span();
            case 15:
                return new Square();
            case 16:
                return new ApiMessageType012();
            case 17:
                return new ApiMessageType091();
            case 18:
                return new ApiMessageType090();
            case 19:
                return new ApiMessageType071();
            case 20:
                return new ApiMessageType072();
            case 21:
                // Kinds 21 to 24 build app.protocol messages instead of types from this package,
                // which is why those four classes are the only message imports besides Message and
                // MessageTypeBuilder.
                return new Message1494();
            case 22:
                return new Message1495();
            case 23:
                return new Message1483();
            case 24:
                return new Message1484();
            case 25:
                return new ApiMessageType089();
            case 26:
                return new ApiMessageType004();
            case 27:
                return new ApiMessageType005();
            case 28:
                return new LocalizedString();
            default:
                return new LoginRequest();
        }
    }
}
