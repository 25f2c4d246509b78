package k;

import android.view.Window;

/**
 * The activity ScrollAdjustTask adjusts: AddCreditCardActivity, a LazyHostActivity, is handed to it
 * as one. ScrollAdjustTask only reads its window, to measure the visible frame.
 */
public interface BaseActivity {
    Window getWindow();
}
