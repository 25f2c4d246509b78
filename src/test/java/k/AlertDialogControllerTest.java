package k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogControllerTest {

    @Test
    public void buttonsAreKeptByWhichAndAnUnknownButtonIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        f_2 dialog = new f_2(activity);
        AlertDialogController controller = new AlertDialogController(activity, dialog, dialog.getWindow());
        DialogInterface.OnClickListener listener = (d, which) -> { };

        controller.setButton(DialogInterface.BUTTON_NEGATIVE, "No", listener);
        controller.setButton(DialogInterface.BUTTON_NEUTRAL, "Later", null);

        assertEquals("No", controller.negativeButtonText);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, controller.negativeButtonMessage.what);
        assertSame(listener, controller.negativeButtonMessage.obj);
        assertEquals("Later", controller.neutralButtonText);
        assertNull(controller.neutralButtonMessage);
        assertNull(controller.positiveButtonText);
        try {
            controller.setButton(1, "Other", listener);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void viewGroupPrefersTheGivenViewAndDetachesTheReplacement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout given = new FrameLayout(activity);
        FrameLayout parent = new FrameLayout(activity);
        FrameLayout replacement = new FrameLayout(activity);
        parent.addView(replacement);

        assertSame(given, AlertDialogController.resolveViewGroup(given, replacement));
        assertNull(replacement.getParent());
        assertSame(replacement, AlertDialogController.resolveViewGroup(null, replacement));
    }
}
