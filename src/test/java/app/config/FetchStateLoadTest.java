package app.config;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.storage.ConfigStorage;

public class FetchStateLoadTest {

    @Test
    public void storedCountersAreLoadedAndMissingOnesTakeTheirDefaults() {
        Map<String, String> values = new HashMap<>();
        values.put("fetcher_firebase_fetch_failed_counter", "3");
        values.put("fetcher_firebase_failed_first_attempt_millis", "1700");
        values.put("fetcher_relied_on_reserve_counter", "");
        ConfigStorage store = new ConfigStorage() {
            public String get(String key) { return values.get(key); }
            public void putString(String key, String value) { values.put(key, value); }
            public void remove(String key) { values.remove(key); }
        };
        FetchState state = new FetchState(store);
        assertEquals(3, state.firebaseFailedCounter);
        assertEquals(1700, state.firebaseFirstFailedMillis);
        assertEquals(-1, state.firebaseLastAttemptMillis);
        assertEquals(0, state.reserveFailedCounter);
        assertEquals(0, state.reliedOnReserveCounter);
    }
}
