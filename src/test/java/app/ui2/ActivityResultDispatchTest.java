package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import activityresult.ActivityResultLifecycleObserver;
import app.contract.ResultContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultDispatchTest {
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
    public void resultWhileStoppedWaitsForStartAndResultWhileStartedGoesOnceToTheCallback() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        LifecycleOwner owner = Lifecycle::new;
        List<Object> got = new ArrayList<>();
        ActivityResultLifecycleObserver observer =
                new ActivityResultLifecycleObserver(registry, "pick", got::add, ANSWER);
        registry.requestCodeToKey.put(70000, "pick");
        registry.launchedKeys.add("pick");

        registry.dispatchResult(70000, Activity.RESULT_OK, new Intent().putExtra("answer", "late"));
        assertEquals(List.of(), got);
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("late"), got);

        registry.dispatchResult(70000, Activity.RESULT_OK, new Intent().putExtra("answer", "now"));
        registry.dispatchResult(70000, Activity.RESULT_OK, new Intent().putExtra("answer", "again"));
        assertEquals(List.of("late", "now"), got);
        assertFalse(registry.dispatchResult(1, Activity.RESULT_OK, null));
    }
}
