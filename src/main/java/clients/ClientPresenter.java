package clients;

import presentation.Presenter;

/**
 * The presenter a screen controller's view model holds. app.permission.ScreenController.setView
 * casts the held value to ClientPresenter and keeps it
 * in a Presenter slot, so it is a Presenter; setView only attaches and detaches views through it.
 */
public interface ClientPresenter extends Presenter {
}
