package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardProgressLayoutListenerTest {
    @Test
    public void progressMovesIntoTheFieldFrameNearItsEndOnFirstLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardNumberTextInputLayout layout = new CardNumberTextInputLayout(activity, null);
        FrameLayout frame = new FrameLayout(activity);
        layout.addView(frame);
        FrameLayout elsewhere = new FrameLayout(activity);
        elsewhere.addView(layout.L1);

        layout.addOnLayoutChangeListener(new CardProgressLayoutListener(layout, 1));
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 100);

        assertSame(frame, layout.L1.getParent());
        int endMargin = activity.getResources().getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_end_margin);
        int topMargin = activity.getResources().getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_top_margin);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.L1.getLayoutParams();
        assertEquals(600 - endMargin, params.getMarginStart());
        assertEquals(topMargin, params.topMargin);
    }
}
