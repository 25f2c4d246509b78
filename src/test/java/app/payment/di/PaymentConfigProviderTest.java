package app.payment.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import g40.p_2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment configuration is restored once from its preferences and then kept for the process. */
@RunWith(RobolectricTestRunner.class)
public class PaymentConfigProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetTheKeptConfiguration() {
        p_2.c = null;
    }

    private void save(String key, String account) {
        app.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", key).putString("key_account_id", account).commit();
    }

    @Test
    public void keyAndAccountAreRestoredFromThePreferencesAndKept() {
        save("pk_saved", "acct_1");

        assertEquals("pk_saved", new PaymentConfigProvider(app, 0).invoke());
        p_2 kept = p_2.c;
        // Later reads use the kept configuration, not the preferences.
        save("pk_changed", "acct_2");
        assertEquals("acct_1", new PaymentConfigProvider(app, 2).invoke());
        assertSame(kept, p_2.c);
    }

    @Test
    public void aStoredAccountWithoutAKeyIsNotAConfiguration() {
        save(null, "acct_1");
        try {
            new PaymentConfigProvider(app, 2).invoke();
            fail();
        } catch (IllegalStateException expected) {
            assertNull(p_2.c);
        }
    }
}
