package app.codec;

import app.chain.Chain;
import core.GroupComposer;
import app.core6.ScopeUpdate;
import app.decode.TextStyleSet;
import app.events2.EventChannel;
import app.observe.StateSource;
import app.ui.booking.PaintLambda;
import app.ui.booking.SessionLambda;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import reactive.internal.RxBridge;
import sheets.OptionalAction;
import sheets.Owner;
import sheets.SheetHolder;
import sheets.TextSource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the value a state or stream holds now. A state node gives the value of its value stream;
 * any other source is read as a stream. The value is the latest one the stream hands over at once
 * on subscribing (a state's current value, a finished stream's last value); a stream that hands
 * over nothing at once is waited on for its first value.
 *
 * It also gives the unit density (one pixel a unit, fonts unscaled) that layouts hold before they
 * are first measured on a screen.
 *
 * CountryPickerContent is the country picker's content composable. Stand-in for Compose drawing:
 * nothing is drawn; the group's restart scope re-runs it with the same arguments (SessionLambda).
 * CountryPickerField is the country picker's field composable, the same kind of stand-in: its
 * restart scope re-runs it through PaintLambda (kinds 0 and 1 both make this call; kind 0 is kept),
 * which re-calls it with the changed mask's bit 0 set and flags passed on unchanged.
 */
public final class AbstractEncoder {
    private AbstractEncoder() {
    }

    public static Object lastStreamNodeElement(Object node) {
        return latest(node);
    }

    public static Object currentValue(Object node) {
        return latest(node);
    }

    public static Object lastObservableElement(Object stream) {
        return latest(stream);
    }

    public static Object firstStreamElement(Object stream) {
        return latest(stream);
    }

    public static unit.Density defaultScale() {
        return new unit.Density(1.0f, 1.0f, null);
    }

    public static void CountryPickerContent(SheetHolder state, boolean enabled, EventChannel colors, TextStyleSet labelStyle,
            TextStyleSet valueStyle, long startOffset, long endOffset, boolean checked, boolean focused, Chain modifier,
            Function1 onChange, GroupComposer composer, int changed) {
        composer.startRestartGroup("AbstractEncoder.CountryPickerContent".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SessionLambda(state, enabled, colors, labelStyle, valueStyle, startOffset, endOffset,
                    checked, focused, modifier, onChange, changed);
        }
    }

    public static void CountryPickerField(Owner owner, TextSource primary, TextSource secondary, SheetHolder sheetHolder,
            Chain modifier, OptionalAction style, boolean enabled, Function1 onSelect, GroupComposer composer, int changed,
            int flags) {
        composer.startRestartGroup("AbstractEncoder.CountryPickerField".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaintLambda(owner, primary, secondary, sheetHolder, modifier, style, enabled, onSelect,
                    changed, flags, 0);
        }
    }

    private static Object latest(Object source) {
        Object values = source instanceof StateSource ? ((StateSource) source).valueChanges() : source;
        io.reactivex.rxjava3.core.Observable<Object> observable = RxBridge.observable(values);
        AtomicReference<Object> last = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Disposable subscription = observable.subscribe(last::set, failure::set);
        subscription.dispose();
        if (last.get() != null) {
            return last.get();
        }
        if (failure.get() != null) {
            throw RxBridge.sneaky(failure.get());
        }
        return observable.blockingFirst();
    }
}
