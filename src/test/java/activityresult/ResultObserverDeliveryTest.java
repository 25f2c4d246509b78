package activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.contract.ResultContract;
import app.ui2.ActivityResultRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultObserverDeliveryTest {
    static final ResultContract ANSWER = new ResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent("ask");
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return resultCode == Activity.RESULT_OK ? data.getStringExtra("answer") : null;
        }
    };

    @Test
    public void startDeliversWaitingResultsOnceAndDestroyReleasesTheKey() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        LifecycleOwner owner = Lifecycle::new;
        List<Object> got = new ArrayList<>();
        ActivityResultLifecycleObserver observer =
                new ActivityResultLifecycleObserver(registry, "pick", got::add, ANSWER);
        registry.parsedPendingResults.put("pick", "parsed");
        registry.pendingResults.putParcelable("pick",
                new ActivityResult(new Intent().putExtra("answer", "raw"), Activity.RESULT_OK));

        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("parsed", "raw"), got);
        assertTrue(registry.keyToCallback.containsKey("pick"));
        assertFalse(registry.pendingResults.containsKey("pick"));

        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(2, got.size());

        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(registry.keyToCallback.containsKey("pick"));
        registry.parsedPendingResults.put("pick", "late");
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        assertNull(registry.parsedPendingResults.get("pick"));
    }
}
