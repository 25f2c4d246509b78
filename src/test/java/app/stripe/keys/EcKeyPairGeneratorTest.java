package app.stripe.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EcKeyPairGeneratorTest {
    @Test
    public void theEphemeralKeyPairIsAnEcPairOnTheP256Curve() {
        List<Throwable> reported = new ArrayList<>();
        KeyPair pair = new EcKeyPairGenerator(reported::add).generateKeyPair();

        ECPublicKey key = (ECPublicKey) pair.getPublic();
        assertEquals("EC", key.getAlgorithm());
        assertEquals(256, key.getParams().getCurve().getField().getFieldSize());
        assertTrue(reported.isEmpty());
    }
}
