/*
 * Creates the feedback details screen's view bindings on demand, chosen by type. Type 0 binds the
 * page title as a TextBinding, type 1 the edit field as a TextFieldBinding2, and any other value
 * the send button as a TextWidget.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding2;
import app.ui.binding.TextWidget;

import kotlin.jvm.functions.Function0;

public final class FeedbackViewFactory implements Function0 {
    public final int type;
    public final FeedbackDetailsActivity activity;

    public FeedbackViewFactory(final FeedbackDetailsActivity activity, final int n) {
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final FeedbackDetailsActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                final int defaultFlag = FeedbackDetailsActivity.DEFAULT_FLAG;
                return new TextBinding(activity, R.id.feedback_details_page_title);
            }
            case 1: {
                final int defaultFlag = FeedbackDetailsActivity.DEFAULT_FLAG;
                return new TextFieldBinding2(activity, R.id.feedback_details_edit);
            }
            default: {
                final int defaultFlag = FeedbackDetailsActivity.DEFAULT_FLAG;
                return new TextWidget(activity, R.id.feedback_details_send_button);
            }
        }
    }
}
