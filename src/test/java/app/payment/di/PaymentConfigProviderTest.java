package app.payment.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import app.payments.PublishableKeyConfig;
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
        PublishableKeyConfig.setInstance(null);
    }

    private void save(String key, String account) {
        app.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", key).putString("key_account_id", account).commit();
    }

    @Test
    public void keyAndAccountAreRestoredFromThePreferencesAndKept() {
        save("pk_saved", "acct_1");

        assertEquals("pk_saved", new PaymentConfigProvider(app, 0).invoke());
        PublishableKeyConfig kept = PublishableKeyConfig.getInstance();
        // Later reads use the kept configuration, not the preferences.
        save("pk_changed", "acct_2");
        assertEquals("acct_1", new PaymentConfigProvider(app, 2).invoke());
        assertSame(kept, PublishableKeyConfig.getInstance());
    }

    @Test
    public void aStoredAccountWithoutAKeyIsNotAConfiguration() {
        save(null, "acct_1");
        try {
            new PaymentConfigProvider(app, 2).invoke();
            fail();
        } catch (IllegalStateException expected) {
            assertNull(PublishableKeyConfig.getInstance());
        }
    }
}
