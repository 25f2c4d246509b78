package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.contract.ResultContract;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import app.subjects.ResultSubject;

@RunWith(RobolectricTestRunner.class)
public class ResultSubscriptionTest {
    public static class ResultActivity extends SubscriptionHolder {
    }

    static final ResultContract ECHO = new ResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent("echo").putExtra("input", (String) input);
        }

        @Override
        public Object parseResult(Intent data, int resultCode) {
            return resultCode == Activity.RESULT_OK ? data.getStringExtra("answer") : null;
        }
    };

    @After
    public void forgetContract() {
        SubscriptionHolder.pendingRegistrations.remove(ECHO);
    }

    @Test
    public void pendingContractGetsALauncherWhoseResultsReachItsSubjectUntilDestroy() {
        SubscriptionHolder.pendingRegistrations.add(ECHO);
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class).setup();
        ResultActivity activity = controller.get();
        Pair<ResultSubject, app.result.ResultLauncher> registered = activity.subjects.get(ECHO);
        TestObserver<Object> results = new TestObserver<>();
        registered.getFirst().subscribe(results);

        registered.getSecond().launch("question", null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("question", started.intent.getStringExtra("input"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("answer", "yes"));
        assertEquals(List.of("yes"), results.values());

        controller.pause().stop().destroy();
        results.assertComplete();
    }
}
