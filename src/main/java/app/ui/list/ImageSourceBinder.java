/*
 * Links an image-source listener, obtained from the bound object through the mapper, to this
 * binder. On bind, the listener's completion is forwarded into callbacks, and a source stored
 * beforehand is delivered once and then cleared. unbind only drops the listener; a stored source
 * survives until the next bind. It implements Bindable directly and registers itself with the
 * session.
 */
package app.ui.list;

import java.util.Objects;
import java.util.function.Function;

import app.core2.CollectionUtils;
import app.flow2.ForwardingConsumer;
import app.permission.ImageSource;
import app.permission.ImageSourceListener;
import app.util.CallbackList;
import camera.StringFormatter;
import session.BaseSession;

public final class ImageSourceBinder implements Bindable {
    public final CallbackList callbacks;
    public final Function mapper;
    public ImageSourceListener listener;
    public ImageSource source;

    public ImageSourceBinder(BaseSession baseSession, Function function) {
        this.callbacks = new CallbackList();
        this.mapper = function;
        baseSession.register(this);
    }

    @Override
    public final void unbind(Object t) {
        this.listener = null;
    }

    @Override
    public final void bind(Object t) {
        // A null mapper result is stored, then raises an exception that names the bound object,
        // not this binder.
        ImageSourceListener imageSourceListener = (ImageSourceListener) this.mapper.apply(t);
        this.listener = imageSourceListener;
        if (imageSourceListener == null) {
            throw new RuntimeException(StringFormatter.concat("Failed to get image source for ", CollectionUtils.describe(t)));
        }
        CallbackList callbackList = this.callbacks;
        Objects.requireNonNull(callbackList);
        imageSourceListener.onCompleted(new ForwardingConsumer(callbackList, 1));
        // A source chosen before the view was bound is delivered now.
        if (this.source != null) {
            imageSourceListener.onSourceSelected(this.source);
            // Cleared so that a later bind does not deliver the same source a second time.
            this.source = null;
        }
    }
}
