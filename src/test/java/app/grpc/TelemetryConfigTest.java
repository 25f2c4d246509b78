package app.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.x0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryConfigTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startUpSettingsDecideCollectionAndTheBundleDefaultsToEnabled() {
        TelemetryConfig plain = new TelemetryConfig(app, null, 5L);
        assertTrue(plain.dataCollectionEnabled);
        assertNull(plain.source);
        assertSame(app.getApplicationContext(), plain.executor);

        Bundle off = new Bundle();
        off.putBoolean("dataCollectionDefaultEnabled", false);
        TelemetryConfig configured = new TelemetryConfig(app, new x0_2(100L, false, off, "origin"), 5L);
        assertFalse(configured.dataCollectionEnabled);
        assertEquals(100L, configured.timestamp);
        assertEquals("origin", configured.sortKey);
        assertEquals(Boolean.FALSE, configured.source);

        TelemetryConfig emptyBundle = new TelemetryConfig(app, new x0_2(1L, true, new Bundle(), "o"), 5L);
        assertEquals(Boolean.TRUE, emptyBundle.source);
    }
}
