package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import dialogs.SimpleOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogShowDismissReportTest {
    @Test
    public void showReportsTrueAtOnceOrAfterTheAnimationAndDismissReportsFalseAfterTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogController controller = new DialogController(activity, activity::getLayoutInflater);
        SimpleOption option = new SimpleOption("Title", "Text", null);
        List<Object> reports = new ArrayList<>();
        controller.modeCallback = (shown, result) -> reports.add("mode:" + result);

        new DelayedShowListener(false, controller, option).onShow(null);
        controller.resultCallback = (shown, visible) -> reports.add(visible);
        new DelayedShowListener(false, controller, option).onShow(null);
        assertEquals(Arrays.asList(Boolean.TRUE), reports);

        new DelayedShowListener(true, controller, option).onShow(null);
        new DismissListener(controller, option).onDismiss(null);
        assertEquals(Arrays.asList(Boolean.TRUE, "mode:null"), reports);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.delayMillis));
        assertEquals(Arrays.asList(Boolean.TRUE, "mode:null", Boolean.TRUE, Boolean.FALSE), reports);

        new DelayedShowListener(true, controller, option).onShow(null);
        controller.resultCallback = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.delayMillis));
        assertEquals(4, reports.size());
    }
}
