package app.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import http.HttpMethod;
import java.util.Base64;
import java.util.Collections;
import org.junit.Test;

public class HttpRequestDataSchemeTest {
    private static HttpRequestDataScheme request(byte[] payload) {
        return new HttpRequestDataScheme(HttpMethod.values()[0], "/dns-query", Collections.emptyList(), null, payload);
    }

    @Test
    public void equalByPayloadContentAndLongPayloadPrintedCut() {
        assertEquals(request(new byte[] {1, 2}), request(new byte[] {1, 2}));
        assertEquals(request(new byte[] {1, 2}).hashCode(), request(new byte[] {1, 2}).hashCode());
        assertNotEquals(request(new byte[] {1, 2}), request(new byte[] {1, 3}));

        String head = Base64.getEncoder().encodeToString(new byte[100]);
        assertTrue(request(new byte[250]).toString().endsWith(", payload=" + head + "... (250 bytes)}"));
        assertTrue(request(new byte[100]).toString().endsWith(", payload=" + head + "}"));
        assertTrue(request(null).toString().endsWith(", payload=null}"));
    }
}
