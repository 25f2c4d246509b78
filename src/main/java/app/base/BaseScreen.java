/*
 * Abstract screen that hands a view model and scheduler to ScreenBase and exposes an icon mapper;
 * createComponent returns whatever Log2.component() gives.
 */
package app.base;

import app.components.Component;
import app.icon.IconMapper;
import app.permission.ScreenBase;
import enumvalue.wrapper.ResultBundle;
import reactive.Scheduler;
import ride.RideViewModel;

public abstract class BaseScreen extends ScreenBase {

    public final IconMapper iconMapper;

    public BaseScreen(RideViewModel viewModel, Scheduler showIO, IconMapper iconMapper) {
        super(viewModel, showIO);
        this.iconMapper = iconMapper;
    }

    /**
     * A null bundle throws NullPointerException here, before ScreenBase is reached.
     */
    public BaseScreen(ResultBundle viewModelHolder) {
        this(viewModelHolder.viewModel, viewModelHolder.scheduler, viewModelHolder.iconMapper);
    }

    public Component createComponent() {
        return Log2.component();
    }
}
