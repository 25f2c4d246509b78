/*
 * Holds one value for a binder and pushes it to a view target. bind records the target as
 * pendingValue and applies the current value at once. update stores a new value and re-applies it
 * only when it really changed and a target is bound. unbind forgets the target. Each instance
 * registers itself with its owning config on creation.
 */
package app.ui.list;

import java.util.Objects;
import java.util.function.BiConsumer;

import app.callback2.DispatchingCallback;
import app.model.BaseConfig;

public final class ObservableValue implements Bindable {
    public final BiConsumer setter;
    public Object value;
    public DispatchingCallback callback;
    public Object pendingValue;

    public ObservableValue(BaseConfig baseConfig, Object obj, BiConsumer biConsumer) {
        this.value = obj;
        this.setter = biConsumer;
        baseConfig.register(this);
    }

    // Returns whether the value changed; a change also clears the owner's flag.
    public final boolean setValue(Object obj) {
        // Uses Objects.equals, so null to null is no change; for example, with value Boolean.TRUE,
        // setValue(true) returns false and nothing is applied.
        if (Objects.equals(this.value, obj)) {
            return false;
        }
        this.value = obj;
        DispatchingCallback dispatchingCallback = this.callback;
        // The callback's target is cast to FlagBinder, so a callback set here must point at one,
        // as FlagBinder arranges.
        if (dispatchingCallback != null) {
            ((FlagBinder) dispatchingCallback.target).flagged = false;
        }
        return true;
    }

    public final void update(Object obj) {
        if (!setValue(obj)) {
            return;
        }
        // With no target bound, the new value is only stored and is applied at the next bind.
        if (this.pendingValue != null) {
            bind(this.pendingValue);
        }
    }

    @Override
    public final void unbind(Object t) {
        this.pendingValue = null;
    }

    @Override
    public final void bind(Object t) {
        this.pendingValue = t;
        // The setter receives the target first and the value second.
        this.setter.accept(t, this.value);
    }
}
