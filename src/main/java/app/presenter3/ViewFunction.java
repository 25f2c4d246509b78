/*
 * Composes a mapper that yields a SliderView with one of its getters: kind 0 returns the thumb,
 * kind 1 the track, and any other kind the renderer. The mapper must produce a SliderView;
 * anything else fails the cast, and null fails on the getter call.
 */
package app.presenter3;

import java.util.function.Function;

import ui.widget.SliderView;

public final class ViewFunction implements Function {

    public final int kind;
    public final Function mapper;

    public ViewFunction(int kind, Function mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                return thumb(obj);
            }
            case 1: {
                return track(obj);
            }
            default: {
                return renderer(obj);
            }
        }
    }

    private Object thumb(final Object view) {
        final SliderView sliderView = (SliderView) this.mapper.apply(view);
        return sliderView.getThumb();
    }

    private Object track(final Object view) {
        final SliderView sliderView = (SliderView) this.mapper.apply(view);
        return sliderView.getTrack();
    }

    private Object renderer(final Object view) {
        final SliderView sliderView = (SliderView) this.mapper.apply(view);
        return sliderView.getRenderer();
    }
}
