package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** The brand's colours the server sends for the app's light and dark schemes. */
public class BrandThemeMessagesTest {
    private static ColorPalette palette(Integer... primary) {
        ColorPalette palette = new ColorPalette();
        palette.primaryColors = new ArrayList<>(Arrays.asList(primary));
        palette.secondaryColors = new ArrayList<>(Arrays.asList(0xFF00FF00));
        palette.contentOnPrimary = 0xFFFFFFFF;
        palette.contentOnSecondary = 0;
        return palette;
    }

    @Test
    public void aThemeReadsBackWithBothSchemesAndOpaqueColoursKeepTheirBits() throws IOException {
        AppTheme theme = new AppTheme();
        theme.type = ServiceMode.DEFAULT;
        theme.light = palette(0xFF123456, null, 0x80FFFFFF);
        theme.dark = palette(0xFF000000);

        AppTheme back = (AppTheme) receive(send(theme));

        assertSame(ServiceMode.DEFAULT, back.type);
        // A null colour is left out; the others keep their order and their alpha.
        assertEquals(Arrays.asList(0xFF123456, 0x80FFFFFF), back.light.primaryColors);
        assertEquals(Arrays.asList(0xFF00FF00), back.light.secondaryColors);
        assertEquals(Integer.valueOf(0xFFFFFFFF), back.light.contentOnPrimary);
        assertEquals(Integer.valueOf(0), back.light.contentOnSecondary);
        assertEquals(Arrays.asList(0xFF000000), back.dark.primaryColors);

        theme.dark = null;
        assertNull(((AppTheme) receive(send(theme))).dark);
    }

    @Test
    public void aThemeNeedsItsLightSchemeAndAKnownKindAndAPaletteItsContentColours() throws IOException {
        AppTheme theme = new AppTheme();
        theme.type = ServiceMode.DEFAULT;
        assertSendRefused(theme, "light");

        theme.light = palette(1);
        theme.light.contentOnSecondary = null;
        assertSendRefused(theme, "ColorPalette", "contentOnSecondary");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 1815);
        holder.writeInt32Field(2, 1);
        holder.writeGroupField(3, true, ColorPalette.class, palette(1));
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("type", e.fieldName);
        }
    }
}
