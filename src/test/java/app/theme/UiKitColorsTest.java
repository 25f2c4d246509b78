package app.theme;

import static org.junit.Assert.assertEquals;

import material.ColorScheme;
import org.junit.Test;

/** The kit palette fills the material scheme's roles, by its own light or dark rule. */
public class UiKitColorsTest {

    // Each colour is its 1-based place in the constructor: primary1 is 1, accentInfo is 28.
    private static UiKitColors palette(boolean dark) {
        return new UiKitColors(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 26, 27, 28, dark);
    }

    @Test
    public void lightAndDarkPalettesPutTheirColoursInTheSchemesRoles() {
        ColorScheme light = palette(false).toMaterialColors();
        assertEquals(2, light.primary);
        assertEquals(2, light.primaryContainer);
        assertEquals(11, light.onPrimary);
        assertEquals(7, light.secondary);
        assertEquals(12, light.onSecondary);
        assertEquals(22, light.background);
        assertEquals(13, light.onBackground);
        assertEquals(22, light.surface);
        assertEquals(13, light.onSurface);
        assertEquals(16, light.surfaceTint);
        assertEquals(26, light.error);
        assertEquals(22, light.onError);
        assertEquals(18, light.outline);

        ColorScheme dark = palette(true).toMaterialColors();
        assertEquals(2, dark.primary);
        assertEquals(11, dark.onPrimaryContainer);
        assertEquals(7, dark.secondaryContainer);
        assertEquals(12, dark.onSecondaryContainer);
        assertEquals(22, dark.background);
        assertEquals(13, dark.onBackground);
        assertEquals(14, dark.surface);
        assertEquals(21, dark.onSurface);
        assertEquals(16, dark.surfaceTint);
        assertEquals(26, dark.error);
        assertEquals(22, dark.onError);
        assertEquals(17, dark.outline);
    }
}
