package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.SimplePresenter;
import app.presenter3.ViewFunction;

/**
 * Binds a banner drawn by a slider view: message is the banner's text (the slider's track), icon
 * its picture (the renderer) and action the text of its action (the thumb). Each part is a binder
 * of its own, registered on the same owner; the banner itself is shown, hidden and tapped as a
 * whole. The variant is kept as the callers give it.
 */
public final class BannerBinder extends BaseBinder {
    public final Bindable message;
    public final Bindable icon;
    public final Bindable action;
    public final int variant;

    public BannerBinder(BaseConfig owner, Function mapper, int variant) {
        super(owner, mapper);
        this.variant = variant;
        this.message = new SimplePresenter(owner, new ViewFunction(1, mapper));
        this.icon = new ImageBinder(owner, new ViewFunction(2, mapper));
        this.action = new SimplePresenter(owner, new ViewFunction(0, mapper));
    }
}
