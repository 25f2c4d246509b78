package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.prefs.PreferenceCache;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Optional;
import orders.OrderTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session store: values by key, defaults for absent keys, and each write told to the key's observers. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final PreferenceCache cache = new PreferenceCache(
            new app.imaging.PreferenceStore(RuntimeEnvironment.getApplication()));
    private final PreferenceStore store = new PreferenceStore(cache);

    @Test
    public void resettingTheSessionErasesTheStoredIdsAndTellsTheirObservers() {
        da0.b_2<Object> sessionIds = da0.b_2.M();
        cache.subjects.put("sessionId", sessionIds);
        TestObserver<Object> observer = new TestObserver<>();
        sessionIds.subscribe(observer);
        OrderTracker tracker = new OrderTracker(null, null, "client");
        tracker.sessionStore = store;

        store.putString("sessionId", "s-1");
        store.putString("profileId", "p-1");
        tracker.resetSession();

        assertNull(store.getString("sessionId", null));
        assertEquals("none", store.getString("profileId", "none"));
        observer.assertValues(Optional.of("s-1"), Optional.empty());
    }

    @Test
    public void intsFallBackOnlyForAnAbsentKeyAndRemovalIsToldAsEmpty() {
        assertEquals(3, store.getInt("retries", 3));
        store.putString("retries", "7");
        assertEquals(7, store.getInt("retries", 3));
        store.putString("retries", "seven");
        assertThrows(NumberFormatException.class, () -> store.getInt("retries", 3));

        da0.b_2<Object> retries = da0.b_2.M();
        cache.subjects.put("retries", retries);
        store.remove("retries");
        assertEquals(Optional.empty(), retries.O());
        assertEquals(3, store.getInt("retries", 3));
    }
}
