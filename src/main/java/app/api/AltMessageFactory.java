/*
 * Factory that turns an integer type, fixed at construction, into a new empty message. build()
 * switches on type and returns a new instance of the matching class for 0 through 16. Any other
 * value, negative ones included, yields a FallbackAltApiMessage.
 */
package app.api;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

public final class AltMessageFactory implements MessageTypeBuilder {
    /**
     * Final, so one factory always builds the same message class, and every build() call allocates
     * a separate object.
     */
    public final int type;

    public AltMessageFactory(int type) {
        this.type = type;
    }

    @Override
    public final Message build() {
        switch (this.type) {
            case 0:
                return new AltApiMessage0();
            case 1:
                return new AltApiMessage1();
            case 2:
                return new AltApiMessage2();
            case 3:
                return new TimeZoneResponse();
            case 4:
                return new TimestampRequest();
            case 5:
                return new AltApiMessage5();
            case 6:
                return new AltApiMessage6();
            case 7:
                return new AltApiMessage7();
            case 8:
                return new AltApiMessage8();
            case 9:
                return new AltApiMessage9();
            case 10:
                return new AltApiMessage10();
            case 11:
                return new AltApiMessage11();
            case 12:
                return new AltApiMessage12();
            case 13:
                return new AltApiMessage13();
            case 14:
                return new AltApiMessage14();
            case 15:
                return new AltApiMessage15();
            case 16:
                return new AltApiMessage16();
            default:
                return new FallbackAltApiMessage();
        }
    }
}
