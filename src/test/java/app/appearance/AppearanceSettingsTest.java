package app.appearance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import themes.ThemeOption;

@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsTest {
    @Test
    public void followingTheDeviceAfterDarkLeavesTheModeToTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        AppearanceSettings settings = new AppearanceSettings(app, app.getSharedPreferences("settings", Context.MODE_PRIVATE), null);
        UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);

        settings.setTheme(ThemeOption.ON);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).getApplicationNightMode());
        settings.setTheme(ThemeOption.DEVICE_SPECIFIC);
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, shadowOf(uiModeManager).getApplicationNightMode());
    }
}
