package noop;

import ui.widget.Renderer;
import ui.widget.Slidable;
import ui.widget.SliderView;

/**
 * The payment methods slider of a screen that has none: its track and thumb are no-op info views
 * and its renderer a no-op banner, so whatever a binder hands them is dropped, and posted actions
 * are not run.
 */
public final class NoOpPaymentMethodsView implements SliderView {
    private final Renderer renderer = new NoOpBannerView();
    private final Slidable track = new NoOpInfoView();
    private final Slidable thumb = new NoOpInfoView();

    @Override
    public void post(Runnable event) {
    }

    @Override
    public Renderer getRenderer() {
        return renderer;
    }

    @Override
    public Slidable getTrack() {
        return track;
    }

    @Override
    public Slidable getThumb() {
        return thumb;
    }

    @Override
    public void setEnabled(boolean e) {
    }

    @Override
    public void setVisible(boolean v) {
    }
}
