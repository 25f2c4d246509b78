/*
 * Output presenter that gives its attached ListenerHost a StepCallback bound to this presenter
 * after the base attach. The callback is removed by passing null before the base detach. holder
 * exposes the subjectEvents list through HasHolder.
 */
package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.util.CallbackList;
import t00.OutputFunction;
import app.ui.list.HasHolder;
import app.signin.StepCallback;
import ui.widget.ListenerHost;

public abstract class SubjectPresenter extends OutputPresenter implements HasHolder {

    public final CallbackList subjectEvents = new CallbackList();

    public SubjectPresenter(final BaseConfig baseConfig, final Function function) {
        super(baseConfig, function, new OutputFunction(13));
    }

    @Override
    public final void attach(final Object o) {
        final ListenerHost listenerHost = (ListenerHost) o;
        super.attach(listenerHost);
        listenerHost.addListener(new StepCallback(this, 4));
    }

    @Override
    public final void detach(final Object o) {
        final ListenerHost listenerHost = (ListenerHost) o;
        listenerHost.addListener(null);
        super.detach(listenerHost);
    }

    @Override
    public final CallbackList holder() {
        return this.subjectEvents;
    }
}
