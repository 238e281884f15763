/*
 * Writes identity user properties for a driver profile whenever a stream delivers a value, which
 * it ignores. Kind 0 hashes the phone from the session view model's vehicle state and stores 16
 * hex characters of the digest as USER_PHONE_KEY. Any other kind stores the string form of the
 * demo order id as USER_SESSION_ID_KEY. Both kinds write nothing when the source value or the
 * owner's property writer is missing.
 */
package app.plugins;

import app.logging.UserPropertyWriter;
import app.api.Identifier;
import app.messages.VehicleState;
import app.bubble.DriverProfile;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import app.hashing.DigestHolder;
import app.hashing.Hashing;
import app.util.CollectionUtils;

import java.security.MessageDigest;

public final class UserIdentityHandler implements Consumer {

    public final int kind;
    public final DriverProfile owner;
    public final DriverSessionViewModel vehicleTypeRepository;

    public UserIdentityHandler(DriverProfile driverProfile, DriverSessionViewModel driverSessionViewModel, int kind) {
        this.kind = kind;
        this.owner = driverProfile;
        this.vehicleTypeRepository = driverSessionViewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                VehicleState user = this.vehicleTypeRepository.vehicleState;
                // A missing or empty phone writes nothing.
                if (user != null && CollectionUtils.isNotEmpty(user.phone)) {
                    // A helper builds the hash input from a fixed prefix and the phone.
                    String salted = com.appsflyer.internal.f_2.l("secret:", user.phone);
                    Object charset = Hashing.charset;
                    DigestHolder digestHolder = new DigestHolder(0);
                    // Encoded with the shared Hashing charset, so the same phone always gives the
                    // same stored value.
                    byte[] bytes = salted.getBytes(Hashing.charset);
                    // Only the first 16 hex characters of the hash are stored.
                    String hashed = CollectionUtils.toHex(((MessageDigest) digestHolder.digest).digest(bytes)).substring(0, 16);
                    UserPropertyWriter writer = (UserPropertyWriter) this.owner.propertyWriter;
                    if (writer != null) {
                        writer.setUserProperty("USER_PHONE_KEY", hashed);
                    }
                }
                return;
            }
            default: {
                Identifier sessionId = this.vehicleTypeRepository.demoOrderId;
                if (sessionId != null) {
                    // The property holds the identifier's toString form, whatever that produces.
                    String sessionValue = sessionId.toString();
                    UserPropertyWriter writer = (UserPropertyWriter) this.owner.propertyWriter;
                    if (writer != null) {
                        writer.setUserProperty("USER_SESSION_ID_KEY", sessionValue);
                    }
                }
                return;
            }
        }
    }
}
