package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.payment.PaymentConfig;
import ui.mapstop.WaypointMarkerView;

/** The lazily built singletons of the map and payment screens, picked by kind. */
@RunWith(RobolectricTestRunner.class)
public class ContextSingletonsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetConfig() {
        PaymentConfig.setInstance(null);
    }

    @Test
    public void waypointMarkerIsInflatedWithItsLabelInside() {
        WaypointMarkerView marker = (WaypointMarkerView) new ContextSingletons(context, 1).invoke();
        assertSame(marker.getRoot(), marker.getLabel().getParent());
    }

    @Test
    public void paymentKeyIsRestoredFromItsPreferencesOnceAndMissingKeyFails() {
        assertThrows(IllegalStateException.class, () -> new ContextSingletons(context, 2).invoke());
        context.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", "pk_test").putString("key_account_id", "acct_1").commit();
        assertEquals("pk_test", new ContextSingletons(context, 6).invoke());
        assertEquals("acct_1", PaymentConfig.getInstance().getAccountId());
        // Kept for the process: later reads do not go back to the preferences.
        context.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("pk_test", new ContextSingletons(context, 2).invoke());
    }
}
