package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.taxif.passenger.R;
import errors.InvalidAlignmentException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.widget.StatusKind;

@RunWith(RobolectricTestRunner.class)
public class TextStyleResolverTest {

    private static TextView text(Activity activity, FrameLayout root, int id) {
        TextView view = new TextView(activity);
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void expiredCardDateTakesTheNegativeStyleAndOtherStatusesThePlainOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView date = text(activity, root, R.id.card_expiration_date);
        TextStyleResolver expiration = new TextStyleResolver(root, R.id.card_expiration_date, false, 0);

        expiration.applyValue(StatusKind.ERROR);
        assertEquals(activity.getColor(R.color.accent_negative), date.getCurrentTextColor());
        expiration.applyValue(null);
        assertEquals(activity.getColor(R.color.accent_negative), date.getCurrentTextColor());
        expiration.applyValue(StatusKind.SUCCESS);
        assertEquals(activity.getColor(R.color.technical_6), date.getCurrentTextColor());
        try {
            expiration.applyValue(StatusKind.COMPACT);
            fail();
        } catch (InvalidAlignmentException expected) {
        }
    }

    @Test
    public void countryNameIsSmallerOnlyWhenCompact() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView name = text(activity, root, R.id.region_picker_list_item_country_name);
        TextStyleResolver country = new TextStyleResolver(root, R.id.region_picker_list_item_country_name, 1);
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;

        country.applyValue(StatusKind.COMPACT);
        assertEquals(14 * sp, name.getTextSize(), 0.01f);
        country.applyValue(StatusKind.ATTENTION);
        assertEquals(16 * sp, name.getTextSize(), 0.01f);
    }
}
