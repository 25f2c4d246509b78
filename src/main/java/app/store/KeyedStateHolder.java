/*
 * Holds one value and the string key derived from it, publishing value changes on valueSubject and
 * key changes on keySubject. Each setValue call is bracketed by the owner's beginUpdate and
 * endUpdate. Subclasses supply keyOf and may override sameValue.
 */
package app.store;

import describers.StateDescriber;
import reactive.Single;
import app.ui6.DescriberContext;
import app.observe.StateSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

public abstract class KeyedStateHolder extends StateDescriber implements StateSource {

    public String lastKey;
    public final DescriberContext owner;
    public final da0.b_2 keyStream;
    public Object value;

    /**
     * These subjects are declared above the initializer block, which runs after them in textual
     * order and wraps them; placed below it, they would still be null there.
     */
    public final da0.b_2 valueSubject = da0.b_2.M();
    public final da0.b_2 keySubject = da0.b_2.M();
    {
        // The held values and the key sets, as the order streams combine them.
        this.values = Single.from(this.valueSubject);
        this.changes = Single.from(this.keySubject);
    }

    public KeyedStateHolder(DescriberContext context) {
        this.owner = context;
        this.keyStream = this.keySubject;
    }

    @Override
    public final e90.l keyChanges() {
        return this.keyStream;
    }

    @Override
    public final e90.l valueChanges() {
        return this.valueSubject;
    }

    public boolean sameValue(Object existing, Object incoming) {
        return Objects.equals(existing, incoming);
    }

    public abstract String keyOf(Object value);

    public final void setValue(Object newValue) {
        DescriberContext owner = this.owner;
        owner.beginUpdate(this);
        Object current = this.value;
        // A null current value always takes the new value and emits it, even when the new value is
        // also null.
        if (current == null || !this.sameValue(current, newValue)) {
            this.value = newValue;
            this.valueSubject.onNext(newValue);
        }
        // Key changes are published as a single-element set.
        String key = this.keyOf(newValue);
        // lastKey starts null, so the first non-null key is published. Setting "a" twice emits the
        // value once, and emits the key once if keyOf("a") stays the same.
        if (!Objects.equals(this.lastKey, key)) {
            this.lastKey = key;
            this.keySubject.onNext(new HashSet(Collections.singleton(key)));
        }
        owner.endUpdate(this);
    }
}
