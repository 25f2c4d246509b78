package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Calling the driver: a direct call only with the permission and a ready SIM; the default region. */
@RunWith(RobolectricTestRunner.class)
public class CallLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony =
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));

    @Test
    public void dialCallsDirectlyOnlyWithThePermissionAndAReadySim() {
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        new CallLauncher(app).dial("+441534456789");
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        assertEquals("tel:+441534456789", shown.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        new CallLauncher(app).dial("+441534456789");
        assertEquals(Intent.ACTION_CALL, shadowOf(app).getNextStartedActivity().getAction());

        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        new CallLauncher(app).dial("+441534456789");
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void defaultRegionIsTheSimsElseTheNetworksElseUs() {
        telephony.setSimCountryIso("gb");
        telephony.setNetworkCountryIso("de");
        assertEquals("GB", new CallLauncher(app).getDefaultRegion().regionCode);

        telephony.setSimCountryIso("zz");
        assertEquals("DE", new CallLauncher(app).getDefaultRegion().regionCode);

        telephony.setNetworkCountryIso("");
        assertEquals("US", new CallLauncher(app).getDefaultRegion().regionCode);
    }
}
