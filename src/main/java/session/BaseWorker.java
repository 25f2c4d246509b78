/*
 * Adds four field binders to BaseSession, with mapper codes chosen by a variant. Variant 1 uses
 * codes 21 to 24 and a DefaultBinder for timer; any other value uses codes 16 to 20 and takes
 * timer from createHolderProperty. In every branch sink starts hidden.
 */
package session;

import app.presentation2.ActivityFieldMapper;
import app.presenter3.PropertyBinder;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;

public abstract class BaseWorker extends BaseSession {
    public final BaseBinder sink;
    public final SwitchBinder reader;
    public final PropertyBinder timer;
    public final FlagTextBinder writer;

    public BaseWorker(Registrar registrar, int variant) {
        super(registrar);
        // Each branch must assign all four final fields before returning; a new case that misses
        // one will not compile.
        switch (variant) {
            case 1:
                this.reader = new SwitchBinder(this, new ActivityFieldMapper(21), 0);
                this.timer = new DefaultBinder(this, new ActivityFieldMapper(22));
                this.writer = new FlagTextBinder(this, new ActivityFieldMapper(23));
                this.sink = new BaseBinder(this, new ActivityFieldMapper(24));
                // Hidden right after creation, before the constructor ends.
                this.sink.setVisible(false);
                return;
            default:
                this.reader = new SwitchBinder(this, new ActivityFieldMapper(16), 0);
                new SwitchBinder(this, new ActivityFieldMapper(17), 0);
                this.writer = new FlagTextBinder(this, new ActivityFieldMapper(18));
                // The timer here comes from createHolderProperty, so its concrete type may differ
                // from variant 1's DefaultBinder.
                this.timer = createHolderProperty(new ActivityFieldMapper(19));
                this.sink = new BaseBinder(this, new ActivityFieldMapper(20));
                this.sink.setVisible(false);
                return;
        }
    }
}
