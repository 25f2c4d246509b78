package base;

import app.ui.list.Registrar;

/**
 * The screen a ScreenHost's view binders belong to. ScreenHost hands it to BaseWorker as the
 * registrar its binders join (BaseWorker(Registrar, int)), so it is one; nothing else is called on
 * it.
 */
public interface BaseScreen extends Registrar {
}
