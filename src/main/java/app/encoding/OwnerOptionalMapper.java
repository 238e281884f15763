/*
 * Pairs an address list with a message and looks up the value for one of the message's address
 * keys: index 0 uses the second address, any other index the first.
 */
package app.encoding;

import app.map.MapHelper;

import app.messages.AddressInfo;
import app.messages.AddressedMessage;

import java.util.List;
import java.util.Optional;

/**
 * Looks up the message's address key in the given list.
 */
public final class OwnerOptionalMapper implements io.reactivex.rxjava3.functions.BiFunction {

    /**
     * The owning object.
     */
    public final MapHelper owner;

    public final int caseIndex;

    public OwnerOptionalMapper(MapHelper owner, int i) {
        caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object addressListObject, Object messageObject) {
        switch (caseIndex) {
        case 0: {
            List addressList = (List) addressListObject;
            AddressedMessage message = (AddressedMessage) messageObject;
            AddressInfo address = message.secondAddress;
            // A missing address and a lookup that returns null both give Optional.empty(), so the
            // result is never null and callers cannot tell the two cases apart.
            return (address == null) ? Optional.empty() : Optional.ofNullable(MapHelper.findValueFor(addressList, address.key));
        }
        default: {
            List addressList = (List) addressListObject;
            AddressedMessage message = (AddressedMessage) messageObject;
            AddressInfo address = message.firstAddress;
            return (address == null) ? Optional.empty() : Optional.ofNullable(MapHelper.findValueFor(addressList, address.key));
        }
        }
    }
}
