package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import prefs.PreferenceCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session store: values by key, defaults for absent keys. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final PreferenceStore store = new PreferenceStore(new PreferenceCache(
            new app.imaging.PreferenceStore(RuntimeEnvironment.getApplication())));

    @Test
    public void intsFallBackOnlyForAnAbsentKey() {
        assertEquals(3, store.getInt("retries", 3));
        store.putString("retries", "7");
        assertEquals(7, store.getInt("retries", 3));
        store.putString("retries", "seven");
        assertThrows(NumberFormatException.class, () -> store.getInt("retries", 3));

        store.remove("retries");
        assertEquals(3, store.getInt("retries", 3));
    }
}
