package app.appearance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appearance.ThemeSettings;
import core.ThemeMode;
import themes.ThemeOption;

/** The stored appearance choice decides the mode the app applies at start and the menu's label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppearanceSettingsTest {

    static final ThemeSettings TEXTS = new ThemeSettings() {
        public String appearanceTitle() { return "Appearance"; }
        public String deviceSettingsText() { return "Device"; }
        public String lightModeText() { return "Light"; }
        public String darkModeText() { return "Dark"; }
    };

    AppearanceSettings settings() {
        Context context = RuntimeEnvironment.getApplication();
        return new AppearanceSettings(context, context.getSharedPreferences("appearance-test", 0), TEXTS);
    }

    @Test
    @Config(qualifiers = "night")
    public void withNoChoiceTheAppFollowsTheDevice() {
        AppearanceSettings settings = settings();
        assertEquals(ThemeOption.DEVICE_SPECIFIC, settings.getTheme());
        assertEquals(ThemeMode.ON, settings.getMode());
        assertEquals("Device", settings.currentAppearance());
    }

    @Test
    @Config(qualifiers = "night")
    public void aStoredChoiceOverridesTheDeviceAndIsKept() {
        settings().setTheme(ThemeOption.OFF);
        AppearanceSettings reread = settings();
        assertEquals(ThemeOption.OFF, reread.getTheme());
        assertEquals(ThemeMode.OFF, reread.getMode());
        assertEquals("Light", reread.currentAppearance());
        reread.setTheme(ThemeOption.ON);
        assertEquals(ThemeMode.ON, settings().getMode());
        assertEquals("Dark", settings().currentAppearance());
    }
}
