package app.resources;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import org.junit.Test;

public class ResourceLoaderTest {
    @Test
    public void opensBundledFilesBesideItAndGivesNullForMissingOnes() throws Exception {
        ResourceLoader loader = new ResourceLoader();
        try (InputStream in = loader.openResource("ResourceLoader.class")) {
            assertNotNull(in);
        }
        assertNull(loader.openResource("missing_metadata"));
    }
}
