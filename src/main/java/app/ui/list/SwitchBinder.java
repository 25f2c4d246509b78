/*
 * Output binder whose variant selects both its flag holder and its view handling. For every
 * variant except 1 it creates a property with consumer 6 and keeps a fresh CallbackList as the
 * flag holder. Variant 1 stores a property made with consumer 7 there instead. Variant 0 also
 * posts a TaskRunner to the RunnableDispatcher view after the base attach and posts null before
 * the base detach; other variants leave both steps to the base.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.payment5.TaskRunner;
import app.presenter3.BindingConsumer;
import app.presenter3.OutputBinder;
import app.util.CallbackList;
import app.util.FunctionMapper;
import ui.widget.RunnableDispatcher;

public class SwitchBinder extends OutputBinder implements HasFlag {
    public final Object flagHolder;
    public final int variant;

    public SwitchBinder(BaseConfig baseConfig, Function function, int i) {
        super(baseConfig, function, new FunctionMapper(24));
        // variant is set before the branch, and the attach and detach switches read it later.
        this.variant = i;
        if (i != 1) {
            createProperty(new BindingConsumer(6));
            this.flagHolder = new CallbackList();
            return;
        }
        this.flagHolder = createProperty(new BindingConsumer(7));
    }

    @Override // app.ui.list.HasFlag
    public CallbackList flag() {
        return (CallbackList) this.flagHolder;
    }

    @Override
    public void detachView(Object obj) {
        switch (this.variant) {
            case 0:
                ((RunnableDispatcher) obj).post(null);
                super.detachView((RunnableDispatcher) obj);
                break;
            default:
                super.detachView(obj);
                break;
        }
    }

    @Override
    public void attachView(Object obj) {
        switch (this.variant) {
            case 0:
                // A new TaskRunner, code 27, is made on every attach, after the base attach has
                // run.
                super.attachView((RunnableDispatcher) obj);
                ((RunnableDispatcher) obj).post(new TaskRunner(this, 27));
                break;
            default:
                super.attachView(obj);
                break;
        }
    }
}
