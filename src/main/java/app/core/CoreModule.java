package app.core;

import app.icon.IconMapper;
import app.menudata.MenuRepository;
import reactive.Scheduler;

/**
 * The core dependencies a screen's dependency graph hands out: the session's analytics state, the
 * menu repository, the scheduler work is observed on and the icon mapper.
 */
public interface CoreModule {
    SessionState getAlHelper();

    MenuRepository getMenuRepository();

    Scheduler getExecutor();

    IconMapper getIconMapper();
}
