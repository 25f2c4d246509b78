/*
 * Screen worker that builds eight view binders at construction, each wrapping a ViewValueFunction
 * with its own code. Codes run 3 to 10 in field order, from resolver to reporter. validator,
 * scheduler, loader and reporter come from bindText. The others are constructed directly with this
 * as owner, and the switch variant also gets 1.
 */
package app.screen;

import base.BaseScreen;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseWorker;

import app.liveorder.ViewValueFunction;

public final class ScreenHost extends BaseWorker {
    public final FlagTextBinder resolver;
    public final DefaultBinder observer;
    public final SwitchBinderVariant transformer;
    public final TextBinder validator;
    public final DefaultBinder repository;
    public final TextBinder scheduler;
    public final TextBinder loader;
    public final TextBinder reporter;

    public ScreenHost(BaseScreen screen) {
        // super runs first with the screen and 1, so the worker is initialised before this is
        // handed to any binder.
        super(screen, 1);
        this.resolver = new FlagTextBinder(this, new ViewValueFunction(3));
        this.observer = new DefaultBinder(this, new ViewValueFunction(4));
        this.transformer = new SwitchBinderVariant(this, new ViewValueFunction(5), 1);
        this.validator = bindText(new ViewValueFunction(6));
        this.repository = new DefaultBinder(this, new ViewValueFunction(7));
        this.scheduler = bindText(new ViewValueFunction(8));
        this.loader = bindText(new ViewValueFunction(9));
        this.reporter = bindText(new ViewValueFunction(10));
    }
}
