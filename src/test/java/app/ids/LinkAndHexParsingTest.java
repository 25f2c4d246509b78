package app.ids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class LinkAndHexParsingTest {

    @Test
    public void queryParametersAreDecodedAndFirstValueWins() {
        Map<String, String> params = IdGenerator.parseQueryParameters(
                "https://host/page?externalBrowser=true&name=a%20b&name=second&flag#frag=1");
        assertEquals("true", params.get("externalBrowser"));
        assertEquals("a b", params.get("name"));
        assertEquals("", params.get("flag"));
        assertEquals(3, params.size());
        assertTrue(IdGenerator.parseQueryParameters("https://host/page").isEmpty());
    }

    @Test
    public void hexDecodesEitherCaseAndRejectsBadText() {
        assertArrayEquals(new byte[] {0x00, (byte) 0xAB, 0x7f}, IdGenerator.decodeHex("00aB7F"));
        for (String bad : new String[] {"abc", "0g"}) {
            try {
                IdGenerator.decodeHex(bad);
                throw new AssertionError("accepted " + bad);
            } catch (IllegalArgumentException expected) {
                // rejected as it should be
            }
        }
    }
}
