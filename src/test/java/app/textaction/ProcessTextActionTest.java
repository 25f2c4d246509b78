package app.textaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import app.decode.SelectionRange;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessTextActionTest {
    @Test
    public void startsTheChosenActivityWithOnlyTheSelectedText() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        ResolveInfo chosen = new ResolveInfo();
        chosen.activityInfo = new ActivityInfo();
        chosen.activityInfo.packageName = "org.example.translate";
        chosen.activityInfo.name = "org.example.translate.TranslateActivity";
        long backwards = (10L << 32) | 4L;

        new ProcessTextAction().startProcessText(context, chosen, true, "Hi, Main Street 12", new SelectionRange(backwards));

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("text/plain", started.getType());
        assertEquals("Main S", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        assertEquals("org.example.translate.TranslateActivity", started.getComponent().getClassName());
        assertEquals("org.example.translate", started.getComponent().getPackageName());
    }
}
