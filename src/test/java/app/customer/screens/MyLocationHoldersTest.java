package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The my-location slots of the confirm-order, order-summary and trip screens find their view in
 * the activity and keep it as the layout has it when the screen asks to show or hide them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocationHoldersTest {

    @Test
    public void visibilityRequestsLeaveTheViewAsItIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        FrameLayout root = new FrameLayout(activity);
        View confirm = slot(root, View.VISIBLE);
        View summary = slot(root, View.INVISIBLE);
        View trip = slot(root, View.GONE);
        activity.setContentView(root);

        new EmptyItem(activity, confirm.getId()).setVisible(false);
        new SpacerItem(activity, summary.getId()).setVisible(true);
        new BlankContainerItem(activity, trip.getId()).setVisible(true);

        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.INVISIBLE, summary.getVisibility());
        assertEquals(View.GONE, trip.getVisibility());
    }

    private static View slot(FrameLayout root, int visibility) {
        View view = new View(root.getContext());
        view.setId(View.generateViewId());
        view.setVisibility(visibility);
        root.addView(view);
        return view;
    }
}
