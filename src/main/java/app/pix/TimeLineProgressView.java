/*
 * Binds a TimeLine view as a progress bar. setValue takes a fraction and shows it on a fixed 0 to
 * 1000 scale. setVisible switches the bar between visible and invisible. addListener ignores its
 * consumer, so registered consumers receive nothing.
 */
package app.pix;

import android.app.Activity;
import android.view.View;

import util.MathUtils;

import com.lanviren.taxi.design.customviews.TimeLine;

import java.util.function.Consumer;

import app.ui.binding.WidgetHolder;

import ui.widget.ListenerHost;

public final class TimeLineProgressView extends WidgetHolder implements ListenerHost {
    @Override
    public void addListener(Consumer consumer) {
    }

    /**
     * The product is truncated and then clamped: 0.4237 gives 423, 1.5 gives 1000 and -0.2 gives
     * 0. Max is set before progress, and a non-Number argument throws ClassCastException.
     */
    @Override
    public void setValue(Object obj) {
        // The fraction is scaled to the bar's 0..1000 range
        int progress = MathUtils.clamp((int) (((Number) obj).floatValue() * 1000), 0, 1000);
        ((TimeLine) this.view).setMax(1000);
        ((TimeLine) this.view).setProgress(progress);
    }

    @Override
    public void setVisible(boolean z) {
        // A hidden bar keeps its layout space.
        this.view.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    public TimeLineProgressView(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
