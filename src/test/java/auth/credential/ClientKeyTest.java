package auth.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The identity client's options key: every key is the same key, so clients built with new keys match. */
public class ClientKeyTest {

    @Test
    public void everyKeyEqualsAnotherAndHashesAlike() {
        assertEquals(new ClientKey(), new ClientKey());
        assertEquals(new ClientKey().hashCode(), new ClientKey().hashCode());
        assertNotEquals(new ClientKey(), new Object());
    }
}
