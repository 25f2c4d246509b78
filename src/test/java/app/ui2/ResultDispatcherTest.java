package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import activityresult.ActivityResult;
import activityresult.LauncherEntry;
import app.contract.ResultContract;
import app.results.SyncResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    static final ResultContract CODE = new ResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent("ask");
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return resultCode;
        }
    };

    @Test
    public void syncResultReachesTheLaunchedCallbackOnce() {
        ResultRegistry registry = new ResultRegistry();
        List<Object> got = new ArrayList<>();
        registry.requestCodeToKey.put(7, "pick");
        registry.keyToEntry.put("pick", new LauncherEntry(got::add, CODE));
        registry.launchedKeys.add("pick");

        new ResultDispatcher(registry, 7, 0, new SyncResult("now")).run();
        new ResultDispatcher(registry, 7, 0, new SyncResult("again")).run();
        new ResultDispatcher(registry, 8, 0, new SyncResult("stray")).run();

        assertEquals(List.of("now"), got);
        assertFalse(registry.launchedKeys.contains("pick"));
    }

    @Test
    public void syncResultWithoutCallbackWaitsParsedInPlaceOfTheRawOne() {
        ResultRegistry registry = new ResultRegistry();
        registry.requestCodeToKey.put(7, "pick");
        registry.pendingResults.putParcelable("pick", new ActivityResult(null, 1));

        new ResultDispatcher(registry, 7, 0, new SyncResult("now")).run();

        assertEquals("now", registry.parsedPendingResults.get("pick"));
        assertFalse(registry.pendingResults.containsKey("pick"));
    }

    @Test
    public void sendFailureIsDispatchedAsCanceledWithTheException() {
        ResultRegistry registry = new ResultRegistry();
        registry.requestCodeToKey.put(7, "pick");
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");

        new ResultDispatcher(registry, 7, 1, failure).run();

        ActivityResult waiting = registry.pendingResults.getParcelable("pick");
        assertEquals(0, waiting.getResultCode());
        assertSame(failure, waiting.getData().getSerializableExtra(
                "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }
}
