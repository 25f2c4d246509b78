package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.model.BaseConfig;
import app.ui.list.Bindable;
import app.ui.list.HasHolder;
import io.reactivex.rxjava3.core.Observable;
import reactive.internal.RxBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's event binding builder, and the holder the screen factories read their host from.
 *
 * As a builder ({@code new LinkOpener(screen, combiner)}), each bind call turns one source of the
 * screen (a button binder's clicks, a text binder's text, a list relay's selections, any stream)
 * into the screen's events: every value, first mapped by the given mapper where there is one,
 * becomes {@code combiner.apply(action, value)}. Clicks carry no value (null). Streams that
 * already carry events (dialog results, visibility events) are merged as they are. {@link #build}
 * merges them all into the one stream the screen handles; nothing is listened to before that
 * stream is subscribed, and disposing it removes every listener again.
 *
 * As a screen factories' holder ({@code new LinkOpener(launcher, holder, componentRef)}), it keeps
 * the screen launcher, the typed holder new screens are built from (read as {@code holder} and as
 * {@code host}) and the component that opens activities.
 *
 * As an order cancel flow's holder ({@code new LinkOpener(taskHolder, messaging)}), it keeps the
 * task holder (read as {@code tasks}) and the cancellation messaging (read as {@code messaging}).
 *
 * As styled attributes ({@link #obtain}), it wraps the typed array of a view's attributes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LinkOpener {
    /** The screen that binds (builder), or the typed holder screens are built from. */
    public final Object host;
    /** Builds an event from an action and its value. */
    public final Object combiner;
    private final List<Observable<Object>> sources = new ArrayList<>();

    public Object launcher;
    public Object holder;
    public Object componentRef;

    public Object typedArray;

    /** As an order cancel flow's holder: the task holder and the cancellation messaging. */
    public Object tasks;
    public Object messaging;

    public LinkOpener(Object host, Object combiner) {
        this.host = host;
        this.combiner = combiner;
        this.tasks = host;
        this.messaging = combiner;
    }

    public LinkOpener(Object launcher, Object holder, Object componentRef) {
        this.host = holder;
        this.combiner = null;
        this.launcher = launcher;
        this.holder = holder;
        this.componentRef = componentRef;
    }

    private LinkOpener(TypedArray typedArray) {
        this.host = null;
        this.combiner = null;
        this.typedArray = typedArray;
    }

    /** The styled attributes of a view, read against its style; recycle them when done. */
    public static LinkOpener obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new LinkOpener(context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) typedArray).getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) typedArray).recycle();
    }

    // ---- the event binding builder ----

    /** Clicks on the binder's view (or the values of a click stream) become the action's event. */
    public void bindClick(Object binder, Object action) {
        addEvents(clicks(binder), action, null);
    }

    public void bindClicks(Object binder, Object action) {
        bindClick(binder, action);
    }

    public void bind(Object binder, Object action) {
        bindClick(binder, action);
    }

    public void addOption(Object binder, Object action) {
        bindClick(binder, action);
    }

    public void emitOn(Object binder, Object action) {
        bindClick(binder, action);
    }

    public void onClick(Object binder, Object action) {
        bindClick(binder, action);
    }

    /** The text the binder's field takes becomes the action's event, carrying the text. */
    public void bindText(Object binder, Object action) {
        addEvents(texts(binder), action, null);
    }

    public void bindTextChanges(Object binder, Object action) {
        bindText(binder, action);
    }

    /** As bindText; each change first runs onChange (which clears the field's error). */
    public void bindInput(Object binder, Object action, Object onChange) {
        addEvents(texts(binder), action, onChange);
    }

    public void bindTextWith(Object binder, Object action, Object onChange) {
        bindInput(binder, action, onChange);
    }

    public void onChange(Object binder, Object action, Object onChange) {
        bindInput(binder, action, onChange);
    }

    /** Focus changes of the binder's view become the action's event, carrying whether it has focus. */
    public void bindFocusChanges(Object binder, Object action) {
        addEvents(focusChanges(binder), action, null);
    }

    public void onFocused(Object binder, Object action) {
        bindFocusChanges(binder, action);
    }

    /** Each value of the source, mapped by mapper, becomes the action's event. */
    public void bindSelection(Object source, Object action, Object mapper) {
        addEvents(values(source), action, mapper);
    }

    public void bindMapped(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindWith(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void emitMapped(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindItemClick(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindEvent(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindEvents(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindValue(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    public void bindStream(Object source, Object action, Object mapper) {
        bindSelection(source, action, mapper);
    }

    /** Each value of the source becomes the action's event as it is. */
    public void bindStream(Object source, Object action) {
        addEvents(values(source), action, null);
    }

    /** A stream that already carries events is merged as it is. */
    public void add(Object source) {
        sources.add(RxBridge.observable(source));
    }

    public void merge(Object source) {
        add(source);
    }

    public void addStream(Object source) {
        add(source);
    }

    public void addSource(Object source) {
        add(source);
    }

    public void addDefault(Object source) {
        add(source);
    }

    public void bindOne(Object source) {
        add(source);
    }

    public void bindEvents(Object source) {
        add(source);
    }

    public void bindStream(Object source) {
        add(source);
    }

    /** The event of the action carrying the value, for a stream mapped by hand before add. */
    public Object withOption(Object action, Object value) {
        try {
            return combiner(combiner).apply(action, value);
        } catch (Throwable e) {
            throw RxBridge.sneaky(e);
        }
    }

    /** All bound sources merged into the screen's one stream of events. */
    public reactive.Single build() {
        return reactive.Single.from(Observable.merge(new ArrayList<>(sources)));
    }

    private void addEvents(Observable<Object> source, Object action, Object mapper) {
        io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> combine = combiner(combiner);
        sources.add(source.map(value -> combine.apply(action, map(mapper, value))));
    }

    private static io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> combiner(Object combiner) {
        if (combiner instanceof java.util.function.BiFunction) {
            return ((java.util.function.BiFunction<Object, Object, Object>) combiner)::apply;
        }
        return RxBridge.biFunction(combiner);
    }

    /** The value after mapper: a function maps it, a runnable or consumer runs beside it. */
    private static Object map(Object mapper, Object value) throws Throwable {
        if (mapper == null) {
            return value == NONE ? null : value;
        }
        if (mapper instanceof Runnable) {
            ((Runnable) mapper).run();
            return value == NONE ? null : value;
        }
        if (mapper instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) mapper).accept(value);
            return value == NONE ? null : value;
        }
        return RxBridge.function(mapper).apply(value);
    }

    /** Stands for "no value" inside streams, which carry no nulls. */
    private static final Object NONE = new Object();

    private static Observable<Object> values(Object source) {
        if (source instanceof HasHolder) {
            return RxBridge.observable(((HasHolder) source).holder());
        }
        return RxBridge.observable(source);
    }

    private static boolean isBinder(Object source) {
        return source instanceof BaseConfig && !(source instanceof HasHolder);
    }

    private static Observable<Object> clicks(Object binder) {
        if (!isBinder(binder)) {
            return values(binder);
        }
        return viewEvents((BaseConfig) binder, (view, emitter) -> {
            view.setOnClickListener(v -> emitter.onNext(NONE));
            return () -> view.setOnClickListener(null);
        });
    }

    private static Observable<Object> texts(Object binder) {
        if (!isBinder(binder)) {
            return values(binder);
        }
        return viewEvents((BaseConfig) binder, (view, emitter) -> {
            TextView textView = (TextView) view;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            textView.addTextChangedListener(watcher);
            return () -> textView.removeTextChangedListener(watcher);
        });
    }

    private static Observable<Object> focusChanges(Object binder) {
        if (!isBinder(binder)) {
            return values(binder);
        }
        return viewEvents((BaseConfig) binder, (view, emitter) -> {
            view.setOnFocusChangeListener((v, hasFocus) -> emitter.onNext(hasFocus));
            return () -> view.setOnFocusChangeListener(null);
        });
    }

    private interface ViewListener {
        /** Starts listening to the view; the returned action stops it. */
        Runnable listen(View view, io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter);
    }

    /**
     * Listens to whichever view the binder is bound to: the listener goes on when the binder binds
     * a view and comes off when it unbinds it, for as long as the stream is subscribed.
     */
    private static Observable<Object> viewEvents(BaseConfig binder, ViewListener listener) {
        return Observable.create(emitter -> {
            Bindable bindable = new Bindable() {
                private Runnable stop;

                @Override
                public void bind(Object view) {
                    stop = listener.listen((View) view, emitter);
                }

                @Override
                public void unbind(Object view) {
                    if (stop != null) {
                        stop.run();
                        stop = null;
                    }
                }
            };
            binder.register(bindable);
            emitter.setCancellable(() -> binder.unregister(bindable));
        });
    }
}
