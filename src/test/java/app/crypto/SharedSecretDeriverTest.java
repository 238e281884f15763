/*
 * Runs the 3-D Secure key agreement with real EC key pairs from EcKeyPairGenerator and checks
 * SharedSecretDeriver's results and its error path. Each side combines its own private key with
 * the other's public key and an agreement string. The first test compares the encoded keys, and
 * the second feeds in a public key from another curve. Errors the classes report land in the
 * reported list through the ErrorReporter lambda, so the tests can count reports.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException;
import com.stripe.android.stripe3ds2.observability.ErrorReporter;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The 3-D Secure key agreement: both sides derive one key from their own private and the other's public key. */
public class SharedSecretDeriverTest {
    private final List<Throwable> reported = new ArrayList<>();
    /**
     * Each reported Throwable is added to the list, so the tests can check how many reports were
     * made.
     */
    private final ErrorReporter reporter = reported::add;

    @Test
    public void bothSidesDeriveTheSameKeyForTheSameAgreementInfo() {
        EcKeyPairGenerator generator = new EcKeyPairGenerator(reporter);
        KeyPair sdk = generator.generateKeyPair();
        KeyPair acs = generator.generateKeyPair();
        SharedSecretDeriver deriver = new SharedSecretDeriver(reporter);

        byte[] sdkSide = deriver.deriveSharedSecret((ECPublicKey) acs.getPublic(), (ECPrivateKey) sdk.getPrivate(), "ref-1").getEncoded();
        byte[] acsSide = deriver.deriveSharedSecret((ECPublicKey) sdk.getPublic(), (ECPrivateKey) acs.getPrivate(), "ref-1").getEncoded();
        byte[] otherInfo = deriver.deriveSharedSecret((ECPublicKey) acs.getPublic(), (ECPrivateKey) sdk.getPrivate(), "ref-2").getEncoded();

        // The derived key encodes to 32 bytes.
        assertEquals(32, sdkSide.length);
        assertArrayEquals(sdkSide, acsSide);
        // Changing only the agreement string, from ref-1 to ref-2, gives a different key.
        assertFalse(Arrays.equals(sdkSide, otherInfo));
        assertTrue(reported.isEmpty());
    }

    @Test
    public void aFailureIsReportedThenThrownWrapped() throws Exception {
        KeyPair sdk = new EcKeyPairGenerator(reporter).generateKeyPair();
        KeyPairGenerator p384 = KeyPairGenerator.getInstance("EC");
        // A secp384r1 key does not match the generator's curve, so the agreement has to fail.
        p384.initialize(new ECGenParameterSpec("secp384r1"));
        ECPublicKey otherCurve = (ECPublicKey) p384.generateKeyPair().getPublic();
        try {
            new SharedSecretDeriver(reporter).deriveSharedSecret(otherCurve, (ECPrivateKey) sdk.getPrivate(), "ref-1");
            fail();
        } catch (SDKRuntimeException e) {
            // Exactly one report is made before the failure surfaces as SDKRuntimeException.
            assertEquals(1, reported.size());
        }
    }
}
