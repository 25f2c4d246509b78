package app.payment6;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** An image sent with its copies by resolution: each size travels as its number and comes back as itself. */
public class ResolutionImageEntryTest {
    private static Image image(String url) {
        Image image = new Image();
        image.url = url;
        return image;
    }

    @Test
    public void anImageReadsBackWithItsSizedCopies() throws IOException {
        ImageContainer container = new ImageContainer();
        container.baseImage = image("car.png");
        ResolutionImageEntry entry = new ResolutionImageEntry();
        entry.resolution = ImageSize.x144;
        entry.image = image("car-144.png");
        container.images = new ArrayList();
        container.images.add(entry);

        ImageContainer back = (ImageContainer) receive(send(container));

        assertEquals("car.png", back.baseImage.url);
        assertEquals(1, back.images.size());
        ResolutionImageEntry backEntry = (ResolutionImageEntry) back.images.get(0);
        assertEquals(ImageSize.x144, backEntry.resolution);
        assertEquals("car-144.png", backEntry.image.url);
    }

    @Test
    public void anUnknownSizeOrAMissingImageIsRefused() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 922);
        holder.writeInt32Field(1, 256);
        holder.writeGroupField(2, true, Image.class, image("car.png"));
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("ResolutionImageEntry", e.messageName);
            assertEquals("resolution", e.fieldName);
        }

        ResolutionImageEntry noImage = new ResolutionImageEntry();
        noImage.resolution = ImageSize.x96;
        assertFalse(noImage.isInitialized());
        assertSendRefused(noImage, "image");
    }
}
