package app.presentation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewHolderTest {
    @Test
    public void rowFillsItsTitleAndDateTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = activity.getLayoutInflater().inflate(R.layout.notifications_list_item, null);
        NotificationViewHolder holder = NotificationViewHolderFactory.INSTANCE.getCreator().invoke(row);

        holder.getTitleText().setValue("Your driver is waiting");
        holder.getDateText().setValue("12 May");
        assertEquals("Your driver is waiting", ((TextView) row.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("12 May", ((TextView) row.findViewById(R.id.notification_date)).getText().toString());
    }
}
