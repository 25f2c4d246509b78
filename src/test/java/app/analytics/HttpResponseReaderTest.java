package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import org.junit.Test;

public class HttpResponseReaderTest {
    private static final class Connection extends HttpsURLConnection {
        final int code;
        final String body;
        boolean disconnected;

        Connection(int code, String body) throws Exception {
            super(new URL("https://example.invalid/"));
            this.code = code;
            this.body = body;
        }

        private InputStream stream() {
            return body == null ? null : new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        }

        @Override public int getResponseCode() { return code; }
        @Override public InputStream getInputStream() { return code < 300 ? stream() : null; }
        @Override public InputStream getErrorStream() { return code >= 300 ? stream() : null; }
        @Override public Map<String, List<String>> getHeaderFields() { return Map.of("Retry-After", List.of("30")); }
        @Override public void disconnect() { disconnected = true; }
        @Override public boolean usingProxy() { return false; }
        @Override public void connect() { }
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return null; }
    }

    @Test
    public void aSuccessfulResponseIsReadWholeWithItsCodeAndHeaders() throws Exception {
        Connection connection = new Connection(200, "{\"ok\":true}\nline two");
        HttpResponse response = new HttpResponseReader(connection).read();

        assertEquals(200, response.getCode());
        assertEquals("{\"ok\":true}\nline two", response.getBody());
        assertEquals(List.of("30"), response.getHeaders().get("Retry-After"));
    }

    @Test
    public void aFailedResponseIsReadFromTheErrorStreamAndAMissingOneGivesNoBody() throws Exception {
        assertEquals("limit", new HttpResponseReader(new Connection(429, "limit")).read().getBody());
        assertNull(new HttpResponseReader(new Connection(500, null)).read().getBody());

        Connection connection = new Connection(500, null);
        new HttpResponseReader(connection).close();
        assertTrue(connection.disconnected);
    }
}
