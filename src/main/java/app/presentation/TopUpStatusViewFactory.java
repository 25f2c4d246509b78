/*
 * Creates one view binding for the top-up status screen per call, choosing the widget by screenId.
 * 0 binds the status image, 1 to 3 bind the money, main and secondary texts, and any other id
 * binds the done button.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;
import com.taxif.passenger.R;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import kotlin.jvm.functions.Function0;

public final class TopUpStatusViewFactory implements Function0 {
    public final int screenId;
    public final TopUpStatusActivity activity;

    public TopUpStatusViewFactory(TopUpStatusActivity activity, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int screenId = this.screenId;
        TopUpStatusActivity activity = this.activity;
        // screenId selects which view binding is created
        switch (screenId) {
            case 0:
                {
                    int defaultValue = TopUpStatusActivity.defaultValue;
                    // Only this branch yields an ImageWidget. The text branches use TextBinding,
                    // while the done button uses TextWidget.
                    return new ImageWidget(activity, R.id.top_us_status_image);
                }
            case 1:
                {
                    int defaultValue = TopUpStatusActivity.defaultValue;
                    return new TextBinding(activity, R.id.top_us_status_money);
                }
            case 2:
                {
                    int defaultValue = TopUpStatusActivity.defaultValue;
                    return new TextBinding(activity, R.id.top_us_status_main_text);
                }
            case 3:
                {
                    int defaultValue = TopUpStatusActivity.defaultValue;
                    return new TextBinding(activity, R.id.top_us_status_secondary_text);
                }
            // Reached for screenId 4 and for any value outside 0 to 3, including negative values.
            default:
                {
                    int defaultValue = TopUpStatusActivity.defaultValue;
                    return new TextWidget(activity, R.id.top_us_status_done_button);
                }
        }
    }
}
