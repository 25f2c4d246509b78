package app.core6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's composer: Compose can't draw here, so this runs every body
 * it is handed once, in order, and keeps only what the code reads back: remembered values and
 * change checks in a slot list (each call takes the next slot), the composition locals provided
 * to it, and the nodes it was asked to create. Groups only mark structure and do nothing.
 */
public class Composer implements androidx.compose.runtime.Composer {
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private int lastSlot = -1;
    private final HashMap<Object, Object> locals = new HashMap<>();
    public final ArrayList<Object> nodes = new ArrayList<>();

    /** True while slots are being filled for the first time. */
    public boolean inserting = true;
    public int compositeKeyHash;
    public int compoundKeyHash;

    /** Starts a new pass over the same slots, as a recomposition would. */
    public void restart() {
        cursor = 0;
        lastSlot = -1;
        inserting = false;
    }

    /** Makes value what consume returns for key. */
    public void provide(Object key, Object value) {
        locals.put(key, value);
    }

    public Object rememberedValue() {
        lastSlot = cursor++;
        return lastSlot < slots.size() ? slots.get(lastSlot) : ComposerDefaults.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        if (lastSlot < 0) lastSlot = cursor++;
        while (slots.size() <= lastSlot) slots.add(ComposerDefaults.EMPTY);
        slots.set(lastSlot, value);
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        boolean changed = old == ComposerDefaults.EMPTY || (identity ? old != value : !Objects.equals(old, value));
        if (changed) updateRememberedValue(value);
        return changed;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** Whether the body runs: always, since nothing was drawn before. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    /** The value provided for key, else its default (a Supplier or Function0 key makes one). */
    public Object consume(Object key) {
        if (locals.containsKey(key)) return locals.get(key);
        if (key instanceof Supplier) return ((Supplier<?>) key).get();
        if (key instanceof Function0) return ((Function0<?>) key).invoke();
        return null;
    }

    public Map<Object, Object> currentCompositionLocalMap() {
        return locals;
    }

    public Map<Object, Object> getCurrentCompositionLocalMap() {
        return locals;
    }

    public Object createNode(Object factory) {
        Object node = factory instanceof Function0 ? ((Function0<?>) factory).invoke()
                : factory instanceof Supplier ? ((Supplier<?>) factory).get() : factory;
        nodes.add(node);
        return node;
    }

    public void useNode() {
    }

    public void startReusableNode() {
    }

    public void end(boolean isNode) {
    }

    public Composer startRestartGroup(int key) {
        compoundKeyHash = 31 * compoundKeyHash + key;
        compositeKeyHash = compoundKeyHash;
        return this;
    }

    /** The scope a recomposition would restart from; the caller stores its block in it. */
    public ScopeUpdate endRestartGroup() {
        return new ScopeUpdate();
    }

    public void startReplaceGroup(int key) {
    }

    public void skipGroup() {
    }

    public void startReplaceableGroup(int key) {
    }

    public void endReplaceGroup(boolean isNode) {
    }

    public void endGroup(boolean isNode) {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public void skipToGroupEnd() {
    }

    public void skipCurrentGroup() {
    }

    public void skip() {
    }

    public void skipContent() {
    }
}
