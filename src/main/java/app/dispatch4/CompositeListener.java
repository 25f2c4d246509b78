/*
 * Stores the array as given rather than copying it, so later writes to it change what apply runs.
 * An empty array makes apply do nothing, and a null element throws when reached.
 */
package app.dispatch4;

import textinput.Mutation;

/**
 * Mutation that applies each of the given mutations in order.
 */
public final class CompositeListener implements Mutation {

    public final Mutation[] listeners;

    public CompositeListener(Mutation[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void apply(com.google.android.material.datepicker.m textFieldValue) {
        Mutation[] listeners = this.listeners;
        for (int i = 0; i < listeners.length; i++) {
            Mutation listener = listeners[i];
            listener.apply(textFieldValue);
        }
    }
}
