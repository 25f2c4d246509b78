package tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CertificatePinTest {

    @Test
    public void pinsMatchByHostAndHashBytesNotByArrayIdentity() {
        CertificatePin pin = new CertificatePin(new byte[][] {{1, 2}, {3}}, "api.example.org");
        CertificatePin same = new CertificatePin(new byte[][] {{1, 2}, {3}}, "api.example.org");
        assertEquals(pin, same);
        assertEquals(pin.hashCode(), same.hashCode());
        assertNotEquals(pin, new CertificatePin(new byte[][] {{1, 2}, {4}}, "api.example.org"));
        assertNotEquals(pin, new CertificatePin(new byte[][] {{1, 2}, {3}}, "cdn.example.org"));
    }
}
