/*
 * Draws a drawable divider between RecyclerView rows. d reserves dividerHeight pixels below each
 * item except the adapter's last. e paints the divider in that gap across the parent's width,
 * inside its left and right padding. divider has no null check, so it must be assigned before e
 * draws any row that is not the last.
 */
package app.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder2.f0_2;
import app.holder2.i0_2;
import app.holder2.t0_2;

public final class DividerDecoration extends f0_2 {

    public Drawable divider;
    /**
     * Used both as the reserved gap and as the drawn divider's height, so its default of 0
     * reserves no space and draws an empty band.
     */
    public int dividerHeight;

    // Reserves space below every item except the last one.
    @Override
    public final void d(Rect outRect, View view, RecyclerView parent, t0_2 state) {
        if (RecyclerView.M(view) == parent.getAdapter().b() - 1) {
            return;
        }
        parent.getAdapter();
        // With dividerHeight 8, the item's bottom offset is 8, so the next item starts 8 pixels
        // lower.
        outRect.bottom = this.dividerHeight;
    }

    // Draws the divider under each visible child except the last item.
    @Override
    public final void e(Canvas canvas, RecyclerView parent, t0_2 state) {
        int paddingLeft = parent.getPaddingLeft();
        // The right edge excludes the right padding, so a 1080-wide parent with 16 padding on each
        // side draws from 16 to 1064.
        int width = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Every attached child is visited; the adapter's last item is skipped below.
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Hidden or zero-height children are skipped, so collapsed rows get no divider.
            if (childAt.getVisibility() == View.VISIBLE && childAt.getHeight() > 0 && RecyclerView.M(childAt) != parent.getAdapter().b() - 1) {
                parent.getAdapter();
                ViewGroup.MarginLayoutParams marginLayoutParams = (i0_2) childAt.getLayoutParams();
                // The divider starts below the child's bottom margin; for bottom 200, margin 4 and
                // height 8, the bounds run from 204 to 212.
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                Drawable drawable = this.divider;
                drawable.setBounds(paddingLeft, bottom, width, this.dividerHeight + bottom);
                drawable.draw(canvas);
            }
        }
    }
}
