package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import com.taxif.passenger.R;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerHolderTest {
    private DatePickerHolder holder;

    private static long at(int year, int month, int day) {
        return LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private void show(long date) {
        holder.setValue(date);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout wheels = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.wheel_date_picker, null);
        activity.setContentView(wheels);
        holder = new DatePickerHolder(wheels);
        holder.setRange(at(2025, 1, 1), at(2030, 12, 31));
    }

    @Test
    public void aDateIsShownOnTheMonthDayAndYearWheels() {
        show(at(2027, 4, 15));

        assertEquals(3, holder.getMonthPicker().getCurrentItemPosition());
        assertEquals(14, holder.getDayPicker().getCurrentItemPosition());
        assertEquals(2, holder.getYearPicker().getCurrentItemPosition());
    }

    @Test
    public void turningToAShorterMonthCapsTheDayAtItsLength() {
        show(at(2027, 1, 31));

        holder.getMonthPicker().f(1, false);
        holder.refreshDays();

        assertEquals(28, holder.getDaysList().size());
        assertEquals(27, holder.getDayPicker().getCurrentItemPosition());
    }

    @Test
    public void theLastDayOfALongMonthIsKeptWhenTheWheelsShowAShorterMonth() {
        show(at(2027, 2, 10));
        show(at(2027, 1, 31));

        assertEquals(0, holder.getMonthPicker().getCurrentItemPosition());
        assertEquals(30, holder.getDayPicker().getCurrentItemPosition());
    }

    @Test
    public void aYearOutsideTheRangeSelectsTheFirstYear() {
        show(at(2028, 6, 1));
        show(at(2040, 6, 1));

        assertEquals(0, holder.getYearPicker().getCurrentItemPosition());
    }

    @Test
    public void aNullBoundKeepsTheCurrentOne() {
        holder.setRange(null, at(2032, 3, 1));

        assertEquals(2025, holder.getYearsList().getStartYear());
        assertEquals(2032, holder.getYearsList().getEndYear());
    }
}
