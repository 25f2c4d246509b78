package app.display;

import app.camera.ImageCaptureConfigProvider;
import tasks.OptionSource;

import java.util.function.Consumer;

/**
 * An option visitor picked by kind. Kind 15 copies each option key it is handed, with the value
 * the source holds for it, into a configuration provider's options: building a provider from an
 * existing configuration. Its callers explain no other kind, so any other kind throws when it is
 * handed an option.
 */
public final class DialogCallbackDisplay implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object source;

    public DialogCallbackDisplay(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void accept(Object key) {
        switch (this.kind) {
            case 15:
                ((ImageCaptureConfigProvider) this.target).config.insert(key, ((OptionSource) this.source).retrieve(key));
                return;
            default:
                throw new UnsupportedOperationException("DialogCallbackDisplay kind " + this.kind);
        }
    }
}
