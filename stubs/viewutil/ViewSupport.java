package viewutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the support library's view helpers (outside code): records which attributes
 * styled a view, for the layout inspector, where the platform supports it.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static void recordStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
        }
    }
}
