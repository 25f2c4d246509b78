/*
 * Callbacks bound to a FormViewModel. accept takes an Optional flag and shows the enabled or
 * disabled label on the ProcessState's mode switch. apply looks up a value in the view model's
 * state map under the demo operation key for ordinal 1, or under the production key for any other
 * ordinal. It wraps that value in a PROCESS_CHOSEN_OPERATION MainEvent.
 */
package app.mode;

import app.events.MainAction;
import app.events.MainEvent;

import app.form.FormViewModel;

import constants.StringTable;

import functions.Consumer2;
import functions.Function3;

import java.util.HashMap;
import java.util.Optional;

import session.BaseClient;

public final class ModeResultHandler implements Consumer2, Function3 {
    public final int ordinal;

    public final FormViewModel viewModel;

    public ModeResultHandler(FormViewModel viewModel, int ordinal) {
        this.ordinal = ordinal;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        Optional res = (Optional) obj;
        BaseClient client = viewModel;
        StringTable table = client.context.getStrings();
        ProcessState processState = (ProcessState) client.delegate;
        // Optional.get throws NoSuchElementException when the Optional is empty. A true value
        // selects enabledLabel and false selects disabledLabel.
        boolean demoMode = (Boolean)res.get();
        processState.modeSwitch.setText(demoMode ? table.enabledLabel() : table.disabledLabel());
    }

    @Override
    public Object apply(Object obj) {
        switch (ordinal) {
            case 1: {
                FormViewModel viewModel = this.viewModel;
                // HashMap.get yields null when no entry exists for the key, and the event then
                // carries null.
                Object state = ((HashMap) viewModel.state).get(((ProcessState) viewModel.delegate).demoOperationKey);
                return new MainEvent(
                        MainAction.PROCESS_CHOSEN_OPERATION,
                        state
                );
            }
            default: {
                FormViewModel viewModel = this.viewModel;
                // Any ordinal other than 1, including 0, reads the production key.
                Object state = ((HashMap) viewModel.state).get(((ProcessState) viewModel.delegate).prodOperationKey);
                return new MainEvent(
                        MainAction.PROCESS_CHOSEN_OPERATION,
                        state
                );
            }
        }
    }
}
