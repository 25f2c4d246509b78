/*
 * Binder with three child bindables, a flag callback list and a click action, built in one of two
 * ways chosen by variant. With variant 1 the children are separate binders, a switch binder and
 * two presenters, each given a MapperFunction with index 0, 1 or 2 over the same mapper. With any
 * other variant they are plain properties of this binder. The variant also selects the view type
 * in attach and detach: case 0 treats the view as an ImageItem and sets its onImage, and any other
 * value treats it as a SliderView and posts the action.
 */
package app.ui.list;

import java.util.function.Function;

import app.payment5.TaskRunner;
import app.presenter3.BindingConsumer;
import app.presenter3.MapperFunction;
import app.presenter3.SimplePresenter;
import ui.widget.SliderView;
import app.text2.ImageItem;
import app.util.CallbackList;
import session.BaseSession;

public final class ChoiceBinder extends BaseBinder implements HasFlag {
    public final Bindable firstBinder;
    public final Bindable secondBinder;
    public final Bindable thirdBinder;
    public final CallbackList flagCallbacks;
    public final Runnable clickAction;
    public final int variant;

    public ChoiceBinder(BaseSession baseSession, Function function, int i) {
        super(baseSession, function);
        // variant is stored before the branch. TaskRunner code 28 is used for every variant except
        // 1, which uses code 29.
        this.variant = i;
        if (i != 1) {
            this.firstBinder = createProperty(new BindingConsumer(8));
            this.secondBinder = createProperty(new BindingConsumer(9));
            this.thirdBinder = createProperty(new BindingConsumer(10));
            this.flagCallbacks = new CallbackList();
            this.clickAction = new TaskRunner(this, 28);
            return;
        }
        this.flagCallbacks = new CallbackList();
        this.clickAction = new TaskRunner(this, 29);
        this.firstBinder = new SwitchBinder(baseSession, new MapperFunction(0, function), 1);
        this.secondBinder = new SimplePresenter(baseSession, new MapperFunction(1, function));
        this.thirdBinder = new SimplePresenter(baseSession, new MapperFunction(2, function));
    }

    @Override
    public final CallbackList flag() {
        // Returns the same shared list whatever the variant.
        switch (this.variant) {
            case 0:
                return this.flagCallbacks;
            default:
                return this.flagCallbacks;
        }
    }

    @Override
    public final void detachView(Object obj) {
        // The click hook is cleared before the base detach, the reverse of the order used in
        // attachView.
        switch (this.variant) {
            case 0:
                ((ImageItem) obj).onImage = null;
                super.detachView((ImageItem) obj);
                break;
            default:
                ((SliderView) obj).post(null);
                super.detachView((SliderView) obj);
                break;
        }
    }

    @Override
    public final void attachView(Object obj) {
        // The base attach runs first, then the click action is hooked. The TaskRunner cast holds
        // because both constructor branches create a TaskRunner.
        switch (this.variant) {
            case 0:
                super.attachView((ImageItem) obj);
                ((ImageItem) obj).onImage = (TaskRunner) this.clickAction;
                break;
            default:
                super.attachView((SliderView) obj);
                ((SliderView) obj).post((TaskRunner) this.clickAction);
                break;
        }
    }
}
