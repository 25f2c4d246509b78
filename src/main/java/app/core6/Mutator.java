/*
 * Moves a count field on its target up or down by one. Kind 0 treats the target as a GroupComposer
 * and any other kind as a CountHolder, so a target of the wrong type throws ClassCastException.
 * Each change is a plain field update, not an atomic one.
 */
package app.core6;

import state.CountHolder;

public final class Mutator {
    public final int kind;
    public final Object target;

    public Mutator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((GroupComposer) this.target).count--;
                return;
            default:
                ((CountHolder) this.target).count--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((GroupComposer) this.target).count++;
                return;
            default:
                ((CountHolder) this.target).count++;
                return;
        }
    }
}
