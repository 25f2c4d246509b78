package app.presentation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionsEmptyPlaceholderTest {
    @Test
    public void showsItsMessageUnderTheEmptyList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        container.setId(R.id.transactions_empty_placeholder);
        TextView text = new TextView(activity);
        text.setId(R.id.transactions_empty_placeholder_text);
        container.addView(text);
        activity.setContentView(container);
        TransactionsEmptyPlaceholder placeholder = new TransactionsEmptyPlaceholder(activity);

        placeholder.setValue("No transactions yet");
        assertEquals("No transactions yet", text.getText().toString());
    }
}
