package app.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat row puts the bubble on one side and keeps the fixed gap on the other. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageViewHolderTest {

    /** A message row: the bubble in a frame, the text and time inside the bubble. */
    private static View row(Context context) {
        FrameLayout root = new FrameLayout(context);
        LinearLayout background = new LinearLayout(context);
        background.setId(R.id.chat_message_background);
        root.addView(background, new FrameLayout.LayoutParams(100, 50));
        for (int id : new int[] {R.id.chat_message_item_text, R.id.chat_message_item_time}) {
            TextView text = new TextView(context);
            text.setId(id);
            background.addView(text, new LinearLayout.LayoutParams(100, 20));
        }
        return root;
    }

    private static void assertBubbleOn(int gravity, int left, int right, View row) {
        FrameLayout.LayoutParams bubble =
                (FrameLayout.LayoutParams) row.findViewById(R.id.chat_message_background).getLayoutParams();
        assertEquals(gravity, bubble.gravity);
        assertEquals(gravity,
                ((LinearLayout.LayoutParams) row.findViewById(R.id.chat_message_item_text).getLayoutParams()).gravity);
        assertEquals(left, bubble.leftMargin);
        assertEquals(right, bubble.rightMargin);
    }

    @Test
    public void bubbleSideFollowsTheRowKindAndTheGapStaysOpposite() {
        Context context = RuntimeEnvironment.getApplication();
        int gap = context.getResources().getDimensionPixelOffset(R.dimen.size_L);

        View kindOne = row(context);
        new ChatMessageViewHolder(kindOne, 1, 0);
        assertBubbleOn(Gravity.RIGHT, gap, 0, kindOne);

        View kindZero = row(context);
        new ChatMessageViewHolder(kindZero, 0, 0);
        assertBubbleOn(Gravity.LEFT, 0, gap, kindZero);
    }
}
