package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list's swipe demo slides its first row a fifth of its width to the left and back. */
@RunWith(RobolectricTestRunner.class)
public class SwipeDemoPeekTest {

    private static RecyclerView list(Context context, int items) {
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        return list;
    }

    @Test
    public void firstRowPeeksOutAndReturns() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = list(context, 3);
        View first = list.getChildAt(0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));

        // As the list controller plays it: the decoration is added to the list, then animated.
        SwipeUnderlayDecoration decoration = new SwipeUnderlayDecoration(list, new ColorDrawable(0xffff0000));
        list.addItemDecoration(decoration);
        // The demo's frames, stepped by hand: the slide out ends at 750 ms, the return at 1125 ms.
        decoration.getAnimatorSet().setCurrentPlayTime(750);
        list.draw(canvas);
        assertEquals(-80f, decoration.getSwipeOffset(), 2f);
        assertEquals(decoration.getSwipeOffset(), first.getTranslationX(), 0f);

        decoration.getAnimatorSet().setCurrentPlayTime(1125);
        list.draw(canvas);
        assertEquals(0f, decoration.getSwipeOffset(), 0f);
        assertEquals(0f, first.getTranslationX(), 0f);
    }

    @Test
    public void demoOnAnEmptyListFailsAtOnce() {
        RecyclerView empty = list(RuntimeEnvironment.getApplication(), 0);
        assertThrows(IllegalArgumentException.class,
                () -> new SwipeUnderlayDecoration(empty, new ColorDrawable()));
    }
}
