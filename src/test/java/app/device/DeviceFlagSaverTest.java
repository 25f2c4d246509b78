package app.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.imaging.PreferenceStore;
import deviceprefs.DevicePreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device check results are kept in the preferences as YES/NO, each under its own key. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlagSaverTest {
    @Test
    public void emulatorAndRootResultsAreStoredUnderTheirKeys() {
        Context context = RuntimeEnvironment.getApplication();
        DevicePreferences preferences = new DevicePreferences(new PreferenceStore(context));

        new DeviceFlagSaver(preferences, 0).accept(Boolean.TRUE);
        new DeviceFlagSaver(preferences, 1).accept(Boolean.FALSE);

        // The root detector reads the app's default preferences file on a later launch.
        SharedPreferences stored = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        assertEquals("YES", stored.getString("IS_EMULATOR_KEY", null));
        assertEquals("NO", stored.getString("IS_ROOTED_KEY", null));
    }
}
