package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;

public class PhoneMetadataReaderTest {

    @Test
    public void readsRegionMetadataAndRejectsUnreadableStreams() {
        InputStream in = MetadataReader.class.getResourceAsStream("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto_DE");
        List metadata = MetadataReader.readMetadata(in);
        assertEquals(1, metadata.size());
        assertEquals("DE", ((Phonemetadata.PhoneMetadata) metadata.get(0)).getId());
        assertTrue(MetadataReader.readMetadata(null).isEmpty());
        assertThrows(IllegalStateException.class, () -> MetadataReader.readMetadata(new ByteArrayInputStream(new byte[] {1, 2, 3})));
    }
}
