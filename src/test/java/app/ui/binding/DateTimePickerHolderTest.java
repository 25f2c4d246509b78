package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;
import com.taxif.passenger.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerHolderTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /** The time the wheels give back after being turned to time, in a picker of that clock. */
    private static List<Long> roundTrip(String clock, int step, long min, long max, long time) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, clock);
        LinearLayout wheels = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.wheel_time_picker, null);
        activity.setContentView(wheels);
        DateTimePickerHolder holder = new DateTimePickerHolder(wheels);
        List<Long> got = new ArrayList<>();
        holder.addListener(value -> got.add((Long) value));
        holder.setStep(step);
        holder.setRange(min, max);
        holder.setValue(time);
        shadowOf(Looper.getMainLooper()).idle();
        holder.notifySelection();
        return got;
    }

    @Test
    public void twelveHourWheelsGiveBackTheTimeFlooredToTheStepAcrossTheYearEnd() {
        List<Long> got = roundTrip("12", 5, at(2026, Calendar.DECEMBER, 30, 9, 0),
                at(2027, Calendar.JANUARY, 5, 0, 0), at(2027, Calendar.JANUARY, 2, 22, 37));

        assertEquals(List.of(at(2027, Calendar.JANUARY, 2, 22, 35)), got);
    }

    @Test
    public void twentyFourHourWheelsUseTheHourOfDayAndTheChosenStep() {
        List<Long> got = roundTrip("24", 15, at(2026, Calendar.DECEMBER, 20, 0, 0),
                at(2026, Calendar.DECEMBER, 31, 0, 0), at(2026, Calendar.DECEMBER, 23, 8, 50));

        assertEquals(List.of(at(2026, Calendar.DECEMBER, 23, 8, 45)), got);
    }
}
